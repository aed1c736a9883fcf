// Stand-in for net.minecraft.client.renderer.vertex.VertexFormat: a token naming a vertex layout.
package net.minecraft.client.renderer.vertex;

/**
 * A vertex layout; the stand-in's vertices are always position and colour, so it holds nothing.
 */
public class VertexFormat {
}
