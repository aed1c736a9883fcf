// Stand-in for net.minecraft.client.renderer.WorldRenderer: collects position-colour vertices for one shape.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

/**
 * A vertex buffer: begin with a GL mode, then pos, color and endVertex per vertex.
 */
public class WorldRenderer {

    int mode;
    final List<double[]> xyz = new ArrayList<double[]>();
    final List<float[]> rgba = new ArrayList<float[]>();
    private double[] pos = new double[3];
    private float[] color = {1f, 1f, 1f, 1f};

    /** begin: a new shape (2 line loop, 3 line strip, 6 triangle fan, 7 quads). */
    public void func_181668_a(int mode, VertexFormat fmt) {
        this.mode = mode;
        xyz.clear();
        rgba.clear();
    }

    /** pos. */
    public WorldRenderer func_181662_b(double x, double y, double z) {
        pos = new double[] {x, y, z};
        return this;
    }

    /** color, 0..1 each. */
    public WorldRenderer func_181666_a(float r, float g, float b, float a) {
        color = new float[] {r, g, b, a};
        return this;
    }

    /** endVertex: adds the vertex. */
    public void func_181675_d() {
        xyz.add(pos);
        rgba.add(color);
    }
}
