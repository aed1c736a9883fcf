// Stand-in for net.minecraft.client.renderer.vertex.DefaultVertexFormats: the position-colour layout.
package net.minecraft.client.renderer.vertex;

/**
 * The vertex layouts the mod names.
 */
public class DefaultVertexFormats {

    /** POSITION_COLOR. */
    public static final VertexFormat field_181706_f = new VertexFormat();
}
