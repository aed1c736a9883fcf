package com.elvitro;

import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;

import net.minecraft.client.main.Main;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts a fresh stand-in game in a temporary folder, where the host loads the mod as it does when
 * run, and drives it through the host's own commands.
 */
public abstract class GameTest {

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Everything the host prints. flush empties it, so each call returns only its own output.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * Writes config/elvitro.cfg (when cfg is not null) and options.txt lines, then starts the game;
     * returns what the start printed.
     */
    protected String start(String cfg, String... options) throws IOException {
        if (cfg != null) write("config/elvitro.cfg", cfg);
        if (options.length > 0) write("options.txt", String.join("\n", options));
        // Drops output left over from an earlier start in the same test.
        out.reset();
        Main.start(tmp.getRoot(), null, new PrintStream(out, true, "UTF-8"));
        return flush();
    }

    /**
     * Runs the commands in order and returns what they printed; no command may fail.
     */
    protected String run(String... commands) {
        for (String command : commands) Main.command(command);
        String printed = flush();
        // Any printed "error:" fails the test, even when the caller ignores the output.
        assertFalse(printed, printed.contains("error:"));
        return printed;
    }

    /**
     * Loads a world file given as JSON with single quotes; returns what loading printed.
     */
    protected String world(String json) throws IOException {
        // Every single quote becomes a double quote, so values in the JSON cannot hold an
        // apostrophe.
        write("world.json", json.replace('\'', '"'));
        return run("world " + file("world.json"));
    }

    /**
     * The value that the status command prints after the name.
     */
    protected String status(String name) {
        for (String line : run("status").split("\n")) {
            // Matching needs the name and then a space, so one name is never mistaken for a longer
            // one it begins. Returns null when no line matches.
            if (line.startsWith(name + " ")) return line.substring(name.length() + 1).trim();
        }
        return null;
    }

    protected File file(String path) {
        return new File(tmp.getRoot(), path);
    }

    protected String read(String path) throws IOException {
        return new String(Files.readAllBytes(file(path).toPath()), "UTF-8");
    }

    protected void write(String path, String text) throws IOException {
        File f = file(path);
        // Creates config/ and any other folders the path needs.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
    }

    private String flush() {
        try {
            String printed = out.toString("UTF-8");
            out.reset();
            return printed;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
