// Stand-in for the game's OpenGL display and matrix stack: an 854x480 Java2D image plus a log of what each frame drew.
package net.minecraft.client.main;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * The display: an 854x480 ARGB image drawn with Java2D in headless mode (GUI scale 1), a 4x4 affine
 * matrix with a stack of saved matrices, and the lines describing what the current frame drew. A point
 * goes through the matrix and its first two components are its screen position (z is dropped).
 */
public final class Canvas {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    public static final int WIDTH = 854, HEIGHT = 480;
    private static final Font FONT = new Font(Font.MONOSPACED, Font.PLAIN, 10);
    private static final List<String> log = new ArrayList<String>();
    private static final Deque<double[]> stack = new ArrayDeque<double[]>();
    /** The current matrix, row-major: row r, column c at 4 * r + c. */
    private static double[] m;
    private static BufferedImage image;
    private static Graphics2D g;

    static {
        reset();
    }

    /** A new blank image, an empty log, the identity matrix and an empty stack. */
    public static void reset() {
        if (g != null) {
            g.dispose();
        }
        image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
        beginFrame();
    }

    /** Clears the image to opaque dark grey, empties the log and the stack, resets the matrix. */
    public static void beginFrame() {
        g.setTransform(new AffineTransform());
        g.setComposite(AlphaComposite.Src);
        g.setColor(new Color(0xFF202020));
        g.fillRect(0, 0, WIDTH, HEIGHT);
        g.setComposite(AlphaComposite.SrcOver);
        log.clear();
        stack.clear();
        // Unlike OpenGL, where matrices and the stack carry over between frames, each frame starts
        // from the identity with nothing saved.
        m = new double[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    }

    public static void push() {
        // There is no depth limit, whereas OpenGL flags a stack overflow once its matrix stack is
        // full.
        stack.push(m.clone());
    }

    public static void pop() {
        // An empty stack leaves the matrix unchanged, where OpenGL's glPopMatrix would flag a
        // stack underflow.
        if (!stack.isEmpty()) {
            m = stack.pop();
        }
    }

    public static int depth() {
        return stack.size();
    }

    public static void restore(int depth) {
        while (stack.size() > depth) {
            pop();
        }
    }

    public static void translate(double x, double y, double z) {
        apply(new double[] {1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1});
    }

    public static void scale(double x, double y, double z) {
        apply(new double[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    /** Rotates by the angle (right-handed) about the axis (x, y, z); a zero axis does nothing. */
    public static void rotate(double degrees, double x, double y, double z) {
        double len = Math.sqrt(x * x + y * y + z * z);
        if (len == 0) {
            return;
        }
        x /= len;
        y /= len;
        z /= len;
        double a = Math.toRadians(degrees), c = Math.cos(a), s = Math.sin(a), t = 1 - c;
        apply(new double[] {
            t * x * x + c, t * x * y - s * z, t * x * z + s * y, 0,
            t * x * y + s * z, t * y * y + c, t * y * z - s * x, 0,
            t * x * z - s * y, t * y * z + s * x, t * z * z + c, 0,
            0, 0, 0, 1});
    }

    /** The screen x and y of a point. */
    public static double[] project(double x, double y, double z) {
        return new double[] {m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7]};
    }

    public static void rect(double l, double t, double r, double b, int argb) {
        double x0 = Math.min(l, r), x1 = Math.max(l, r), y0 = Math.min(t, b), y1 = Math.max(t, b);
        if (place()) {
            g.setColor(new Color(argb, true));
            g.fill(new Rectangle2D.Double(x0, y0, x1 - x0, y1 - y0));
        }
        log.add("rect " + corners(x0, y0, x1, y1) + " color " + hex(argb));
    }

    /** A rectangle shading from argbTop at its top edge to argbBottom at its bottom edge. */
    public static void gradient(double l, double t, double r, double b, int argbTop, int argbBottom) {
        double x0 = Math.min(l, r), x1 = Math.max(l, r), y0 = Math.min(t, b), y1 = Math.max(t, b);
        if (place() && y1 > y0) {
            Color top = new Color(argbTop, true), bottom = new Color(argbBottom, true);
            g.setPaint(new GradientPaint((float) x0, (float) y0, t <= b ? top : bottom,
                    (float) x0, (float) y1, t <= b ? bottom : top));
            g.fill(new Rectangle2D.Double(x0, y0, x1 - x0, y1 - y0));
        }
        log.add("gradient " + corners(x0, y0, x1, y1) + " color " + hex(argbTop) + " to " + hex(argbBottom));
    }

    /** A string with its top left corner at (x, y); a colour with no alpha bits draws opaque. */
    public static void text(String s, double x, double y, int argb) {
        if ((argb & 0xFC000000) == 0) {
            argb |= 0xFF000000;
        }
        if (place()) {
            g.setFont(FONT);
            g.setColor(new Color(argb, true));
            g.drawString(s, (float) x, (float) y + 8);
        }
        double[] p = project(x, y, 0);
        double sc = Math.sqrt(m[0] * m[0] + m[4] * m[4] + m[8] * m[8]);
        log.add("text \"" + s + "\" at " + num(p[0]) + "," + num(p[1])
                + String.format(Locale.ROOT, " scale %.2f color ", sc) + hex(argb));
    }

    /** The width of a string: 6 pixels per character. */
    public static int width(String s) {
        return 6 * s.length();
    }

    /**
     * Tessellator output: QUADS (7) fill each group of four vertices, TRIANGLE_FAN (6) fills the polygon,
     * LINE_LOOP (2) and LINE_STRIP (3) draw lines; colours come from each group's first vertex. The log line
     * gives the bounds, then every vertex on the screen in order.
     */
    public static void shape(int mode, List<double[]> xyz, List<float[]> rgba) {
        if (xyz.isEmpty()) {
            return;
        }
        List<double[]> pts = new ArrayList<double[]>();
        for (double[] v : xyz) {
            pts.add(project(v[0], v[1], v[2]));
        }
        g.setTransform(new AffineTransform());
        if (mode == 7) {
            for (int i = 0; i + 3 < pts.size(); i += 4) {
                g.setColor(new Color(argb(rgba.get(i)), true));
                g.fill(path(pts.subList(i, i + 4), true));
            }
        } else if (mode == 2 || mode == 3 || mode == 6) {
            g.setColor(new Color(argb(rgba.get(0)), true));
            Shape p = path(pts, mode != 3);
            if (mode == 6) {
                g.fill(p);
            } else {
                g.draw(p);
            }
        }
        String name = mode == 2 ? "LINE_LOOP" : mode == 3 ? "LINE_STRIP" : mode == 6 ? "TRIANGLE_FAN"
                : mode == 7 ? "QUADS" : String.valueOf(mode);
        StringBuilder at = new StringBuilder();
        for (double[] p : pts) {
            at.append(' ').append(num(p[0])).append(',').append(num(p[1]));
        }
        log.add("shape " + name + " " + xyz.size() + " vertices " + box(pts) + " color " + hex(argb(rgba.get(0)))
                + " at" + at);
    }

    /** An item icon: a 16x16 square coloured by the name, with its first letter. */
    public static void item(String name, double x, double y) {
        if (place()) {
            g.setColor(Color.getHSBColor((name.hashCode() & 0xFF) / 255f, 0.5f, 0.8f));
            g.fill(new Rectangle2D.Double(x, y, 16, 16));
            g.setFont(FONT);
            g.setColor(Color.BLACK);
            g.drawString(name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase(Locale.ROOT), (float) x + 5, (float) y + 12);
        }
        double[] p = project(x, y, 0);
        log.add("item " + name + " at " + num(p[0]) + "," + num(p[1]));
    }

    /** This frame's log lines, in drawing order. */
    public static List<String> entries() {
        return new ArrayList<String>(log);
    }

    public static void screenshot(File png) throws IOException {
        File dir = png.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        ImageIO.write(image, "png", png);
    }

    /** Multiplies the current matrix by t on the right. */
    private static void apply(double[] t) {
        double[] r = new double[16];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                for (int k = 0; k < 4; k++) {
                    r[4 * i + j] += m[4 * i + k] * t[4 * k + j];
                }
            }
        }
        m = r;
    }

    /** Sets the graphics transform to the matrix's x-y part; false when it collapses the plane. */
    private static boolean place() {
        AffineTransform at = new AffineTransform(m[0], m[4], m[1], m[5], m[3], m[7]);
        g.setTransform(at);
        return at.getDeterminant() != 0;
    }

    private static Path2D path(List<double[]> pts, boolean close) {
        Path2D.Double p = new Path2D.Double();
        p.moveTo(pts.get(0)[0], pts.get(0)[1]);
        for (int i = 1; i < pts.size(); i++) {
            p.lineTo(pts.get(i)[0], pts.get(i)[1]);
        }
        if (close) {
            p.closePath();
        }
        return p;
    }

    private static String corners(double l, double t, double r, double b) {
        return box(Arrays.asList(project(l, t, 0), project(r, t, 0), project(r, b, 0), project(l, b, 0)));
    }

    /** The bounding box of screen points, "minx,miny to maxx,maxy". */
    private static String box(List<double[]> pts) {
        double x0 = Double.POSITIVE_INFINITY, y0 = x0, x1 = Double.NEGATIVE_INFINITY, y1 = x1;
        for (double[] p : pts) {
            x0 = Math.min(x0, p[0]);
            y0 = Math.min(y0, p[1]);
            x1 = Math.max(x1, p[0]);
            y1 = Math.max(y1, p[1]);
        }
        return num(x0) + "," + num(y0) + " to " + num(x1) + "," + num(y1);
    }

    private static String num(double v) {
        String s = String.format(Locale.ROOT, "%.1f", v);
        return s.equals("-0.0") ? "0.0" : s;
    }

    private static String hex(int argb) {
        return String.format("%08x", argb);
    }

    private static int argb(float[] c) {
        return channel(c[3]) << 24 | channel(c[0]) << 16 | channel(c[1]) << 8 | channel(c[2]);
    }

    private static int channel(float f) {
        return Math.round(Math.max(0f, Math.min(1f, f)) * 255f);
    }
}
