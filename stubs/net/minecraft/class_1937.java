// Stand-in for Minecraft's World (intermediary class_1937): a block map (air by default, or a
// stone floor at and below floorY), biome keys per column, entities, time, weather, difficulty,
// dimension, and what a player would see or hear (sounds, particles, block-breaking progress).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;

public abstract class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(new class_2960("dimension"), new class_2960("overworld"));
    public static final class_5321<class_1937> field_25180 = new class_5321<>(new class_2960("dimension"), new class_2960("the_nether"));
    public static final class_5321<class_1937> field_25181 = new class_5321<>(new class_2960("dimension"), new class_2960("the_end"));
    public final boolean field_9236;
    public final Random field_9229 = new Random();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_2394> particles = new ArrayList<>();
    public final Map<class_2338, Integer> breakingProgress = new HashMap<>();
    public int floorY = Integer.MIN_VALUE;
    public class_5321<class_1959> defaultBiome = class_1972.field_9451;
    public class_5321<class_1937> dimension = field_25179;
    public class_1267 difficulty = class_1267.field_5802;
    public boolean thundering;
    public long time;
    public long timeOfDay;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<Long, class_5321<class_1959>> biomes = new HashMap<>();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        return (pos.method_10264() <= floorY ? class_2246.field_10340 : class_2246.field_10124).method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /**
     * Always stores the state and returns true; the game's version ignores out-of-height
     * positions, returning false, and sends updates as the flags ask.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public void setBiome(int x, int z, class_5321<class_1959> biome) {
        biomes.put(((long) x << 32) ^ (z & 0xffffffffL), biome);
    }

    public Optional<class_5321<class_1959>> method_31081(class_2338 pos) {
        long column = ((long) pos.method_10263() << 32) ^ (pos.method_10260() & 0xffffffffL);
        return Optional.of(biomes.getOrDefault(column, defaultBiome));
    }

    /** No block that stops movement at or above the position. */
    public boolean method_8311(class_2338 pos) {
        // The game decides this instead by whether the sky light at the position is at full
        // strength.
        for (int y = pos.method_10264(); y < 256; y++) {
            if (method_8320(new class_2338(pos.method_10263(), y, pos.method_10260())).blocksMovement()) {
                return false;
            }
        }
        return true;
    }

    /** No block that stops movement on the straight line between two points. */
    public boolean lineClear(class_243 from, class_243 to) {
        double dx = to.field_1352 - from.field_1352, dy = to.field_1351 - from.field_1351, dz = to.field_1350 - from.field_1350;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 10);
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            if (method_8320(new class_2338(from.field_1352 + dx * t, from.field_1351 + dy * t, from.field_1350 + dz * t)).blocksMovement()) {
                return false;
            }
        }
        return true;
    }

    public List<class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 && !entity.field_5988) {
                players.add((class_1657) entity);
            }
        }
        return players;
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            // Leaves out only the given and removed entities; the game's version also leaves out
            // spectators.
            if (entity != except && !entity.field_5988 && entity.method_5829().intersects(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    public boolean method_8649(class_1297 entity) {
        entity.field_6002 = this;
        return entities.add(entity);
    }

    public class_1267 method_8407() {
        return difficulty;
    }

    public boolean method_8419() {
        // Returns the flag in any dimension; the game's version reads the thunder gradient and is
        // false in dimensions without sky light or with a ceiling.
        return thundering;
    }

    public long method_8510() {
        return time;
    }

    /** The time of day counted on from the world's start, as the game keeps it: day 2's 6100 is 30100. */
    public long method_8532() {
        return timeOfDay;
    }

    public class_5321<class_1937> method_27983() {
        return dimension;
    }

    /** Plays only on a client world, for that client; on the server it does nothing. */
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        if (field_9236) {
            sounds.add(sound);
        }
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_8449(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        // Records the particle on server worlds too, where the game's version of this call shows
        // nothing.
        particles.add(particle);
    }

    public void method_8466(class_2394 particle, boolean alwaysSpawn, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(particle);
    }

    /** Progress 0 to 9 shows cracks on the block; any other value clears them. */
    public void method_8517(int entityId, class_2338 pos, int progress) {
        if (progress >= 0 && progress < 10) {
            breakingProgress.put(pos, progress);
        } else {
            breakingProgress.remove(pos);
        }
    }
}
