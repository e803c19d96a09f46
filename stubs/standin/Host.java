// Stand-in host: what Fabric Loader and the game do to start this mod, and no more. It reads
// fabric.mod.json, calls the "main" then "client" entrypoints, builds a flat world (a stone floor
// under open air) with one player, runs it for the number of ticks given, and prints what the mod
// registered and what happened.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class Host {
    public static void main(String[] args) throws Exception {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 24000;
        JsonObject mod = new Gson().fromJson(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8), JsonObject.class);
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Each entry is read as a plain class name here, while Fabric Loader also accepts objects
        // with an adapter, and method or field references.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        String id = mod.get("id").getAsString();
        System.out.println("Mod " + id + " " + mod.get("version").getAsString() + " registered:");
        printIds("sound events", class_2378.field_11156, id);
        printIds("items", class_2378.field_11142, id);
        printIds("blocks", class_2378.field_11146, id);
        printIds("enchantments", class_2378.field_11160, id);
        printIds("entity types", class_2378.field_11145, id);
        printIds("particle types", class_2378.field_11141, id);
        System.out.println("  entity renderers: " + names(EntityRendererRegistry.INSTANCE.factories.keySet(), t -> class_2378.field_11145.method_10221(t)));
        System.out.println("  block render layers: " + names(BlockRenderLayerMap.INSTANCE.layers.keySet(), b -> class_2378.field_11146.method_10221(b) + "=" + BlockRenderLayerMap.INSTANCE.layers.get(b).name));
        System.out.println("  world tick handlers: " + names(ServerTickEvents.END_WORLD_TICK.listeners(), l -> l.getClass().getSimpleName()));

        // This world has only a flat floor, where a Minecraft world generates its terrain in
        // chunks.
        class_3218 world = new class_3218();
        world.floorY = 63;
        class_3222 player = new class_3222(world);
        player.method_5808(0.5, 64, 0.5, 0, 0);
        world.method_8649(player);
        Map<String, Integer> spawned = new TreeMap<>();
        Set<class_1297> seen = Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        seen.add(player);
        // Ticks run back to back with no pause, where a Minecraft server paces them at 20 a
        // second.
        for (int i = 0; i < ticks; i++) {
            world.tick();
            for (class_1297 entity : world.entities) {
                if (seen.add(entity)) {
                    spawned.merge(String.valueOf(class_2378.field_11145.method_10221(entity.method_5864())), 1, Integer::sum);
                }
            }
        }
        System.out.println("Ran " + ticks + " ticks. Chat lines sent to the player:");
        for (class_2561 line : player.messages) {
            System.out.println("  " + line.getString());
        }
        System.out.println("Entities spawned, by type: " + spawned);
    }

    private static <T> void printIds(String what, class_2378<T> registry, String namespace) {
        StringBuilder ids = new StringBuilder();
        for (class_2960 id : registry.method_10235()) {
            if (id.toString().contains(namespace)) {
                ids.append(ids.length() == 0 ? "" : ", ").append(id);
            }
        }
        System.out.println("  " + what + ": " + ids);
    }

    private static <T> String names(Iterable<T> items, Function<T, Object> name) {
        StringBuilder text = new StringBuilder();
        for (T item : items) {
            text.append(text.length() == 0 ? "" : ", ").append(name.apply(item));
        }
        return text.toString();
    }
}
