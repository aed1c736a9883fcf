// Stand-in for the game's world loading: builds a WorldClient from a small JSON world file (read with Gson).
package net.minecraft.client.main;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.EntityCritFX;
import net.minecraft.client.particle.EntityExplodeFX;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.particle.EntityHeartFX;
import net.minecraft.client.particle.EntityPortalFX;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * Reads a world file (format in README.md; every field optional) into a WorldClient:
 * the player first in the entity list, then the other entities; target, ping, connection, weather,
 * biome, particles and the sidebar. Unknown item, potion, biome, entity or particle names throw
 * IllegalArgumentException naming them.
 */
public final class WorldLoader {

    /**
     * Only these four biome names are accepted here, while the vanilla biome registry holds many
     * more.
     */
    private static final List<String> BIOMES = Arrays.asList("Plains", "Desert", "Forest", "Hell");

    private WorldLoader() {
    }

    /**
     * In the vanilla client a WorldClient comes from joining a server, integrated or remote; this
     * stub builds one from a local JSON file instead.
     */
    public static WorldClient load(File json) throws IOException {
        WorldFile file;
        try (Reader in = new InputStreamReader(new FileInputStream(json), StandardCharsets.UTF_8)) {
            file = new Gson().fromJson(in, WorldFile.class);
        } catch (JsonParseException e) {
            throw new IOException("bad world file " + json + ": " + e.getMessage(), e);
        }
        if (file == null) {
            file = new WorldFile();
        }
        WorldClient world = new WorldClient();
        world.connection = file.connection == null ? "singleplayer" : file.connection;
        world.ping = file.ping;
        world.func_72912_H().func_76084_b(file.raining);
        String biome = file.biome == null ? "Plains" : file.biome;
        if (!BIOMES.contains(biome)) {
            throw new IllegalArgumentException("unknown biome: " + biome);
        }
        // This stub makes a fresh BiomeGenBase from the name alone, where vanilla keeps one shared
        // instance per registered biome.
        world.biome = new BiomeGenBase(biome);

        PlayerData p = file.player == null ? new PlayerData() : file.player;
        EntityPlayerSP player = new EntityPlayerSP();
        place(world, player, p);
        player.blocking = p.blocking;
        player.func_70031_b(p.sprinting);
        player.field_110158_av = p.swing;
        player.field_71071_by.currentItem = p.held;
        for (StackData s : nonNull(p.inventory)) {
            put(player.field_71071_by.field_70462_a, s);
        }
        for (StackData s : nonNull(p.armor)) {
            put(player.field_71071_by.field_70460_b, s);
        }
        for (EffectData e : nonNull(p.effects)) {
            Potion potion = Potion.byName(e.potion);
            if (potion == null) {
                throw new IllegalArgumentException("unknown potion: " + e.potion);
            }
            player.addPotionEffect(new PotionEffect(potion.id, e.duration, e.amplifier));
        }
        world.player = player;

        List<EntityData> entities = nonNull(file.entities);
        for (EntityData d : entities) {
            EntityLivingBase entity;
            if ("zombie".equals(d.kind)) {
                entity = new EntityZombie();
                entity.name = "Zombie";
            } else if ("player".equals(d.kind)) {
                entity = new EntityOtherPlayerMP("Player");
            } else {
                throw new IllegalArgumentException("unknown entity kind: " + d.kind);
            }
            place(world, entity, d);
        }
        if (file.target != null) {
            if (file.target < 0 || file.target >= entities.size()) {
                throw new IllegalArgumentException("target " + file.target + " is not an entity index");
            }
            // The index is shifted by one because this stub puts the player first in the world's
            // entity list.
            world.target = world.field_72996_f.get(file.target + 1);
        }

        if (file.particles != null) {
            for (Map.Entry<String, Integer> e : file.particles.entrySet()) {
                for (int i = 0; i < e.getValue(); i++) {
                    EntityFX fx = particle(e.getKey());
                    fx.field_70170_p = world;
                    fx.setPosition(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v);
                    world.particles.add(fx);
                }
            }
        }
        if (file.sidebar != null) {
            ScoreObjective objective = new ScoreObjective(file.sidebar.title == null ? "" : file.sidebar.title);
            world.func_96441_U().setSidebar(objective);
            if (file.sidebar.scores != null) {
                for (Map.Entry<String, Integer> e : file.sidebar.scores.entrySet()) {
                    world.func_96441_U().addScore(objective, e.getKey(), e.getValue());
                }
            }
        }
        return world;
    }

    /** Sets name, position, look and fire, and adds the entity to the world's list. */
    private static void place(WorldClient world, EntityLivingBase entity, EntityData d) {
        if (d.name != null) {
            entity.name = d.name;
        }
        entity.setPosition(d.x, d.y, d.z);
        entity.field_70177_z = entity.field_70761_aq = entity.field_70759_as = d.yaw;
        entity.field_70125_A = d.pitch;
        entity.burning = d.burning;
        entity.field_70170_p = world;
        world.field_72996_f.add(entity);
    }

    private static void put(ItemStack[] slots, StackData s) {
        Item item = Item.byName(s.item);
        if (item == null) {
            throw new IllegalArgumentException("unknown item: " + s.item);
        }
        if (s.slot < 0 || s.slot >= slots.length) {
            throw new IllegalArgumentException("slot " + s.slot + " out of range for " + s.item);
        }
        slots[s.slot] = new ItemStack(item, s.count, s.damage);
    }

    private static EntityFX particle(String kind) {
        if ("crit".equals(kind)) {
            return new EntityCritFX();
        } else if ("heart".equals(kind)) {
            return new EntityHeartFX();
        } else if ("explode".equals(kind)) {
            return new EntityExplodeFX();
        } else if ("portal".equals(kind)) {
            return new EntityPortalFX();
        }
        throw new IllegalArgumentException("unknown particle: " + kind);
    }

    private static <T> List<T> nonNull(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    /** The whole file. */
    private static class WorldFile {
        String connection = "singleplayer";
        int ping;
        String biome = "Plains";
        boolean raining;
        PlayerData player;
        List<EntityData> entities;
        Integer target;
        Map<String, Integer> particles;
        SidebarData sidebar;
    }

    /** An entity of "entities"; kind is "zombie" or "player". */
    private static class EntityData {
        String kind;
        String name;
        double x;
        double y;
        double z;
        float yaw;
        float pitch;
        boolean burning;
    }

    /** The local player. */
    private static class PlayerData extends EntityData {
        boolean blocking;
        boolean sprinting;
        int swing;
        int held;
        List<StackData> inventory;
        List<StackData> armor;
        List<EffectData> effects;

        PlayerData() {
            name = "Steve";
        }
    }

    /** An inventory or armour slot. */
    private static class StackData {
        int slot;
        String item;
        int count = 1;
        int damage;
    }

    /** A potion effect. */
    private static class EffectData {
        String potion;
        int duration;
        int amplifier;
    }

    /** The sidebar objective: title and points per player. */
    private static class SidebarData {
        String title;
        Map<String, Integer> scores;
    }
}
