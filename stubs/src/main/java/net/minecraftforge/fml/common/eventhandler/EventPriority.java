// Stand-in for Forge's EventPriority: the order in which an EventBus calls handlers, first to last.
package net.minecraftforge.fml.common.eventhandler;

/**
 * Handler priorities, in calling order.
 */
public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
