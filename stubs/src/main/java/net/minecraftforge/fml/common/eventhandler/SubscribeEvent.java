// Stand-in for Forge's @SubscribeEvent: marks an event handler method and its priority.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public method with one Event parameter that EventBus.register subscribes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
    /**
     * No receiveCanceled element, unlike Forge.
     */
    EventPriority priority() default EventPriority.NORMAL;
}
