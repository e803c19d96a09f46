/*
 * Mod entry point that registers tick handlers, items, a block with its block item, an
 * enchantment, sounds and four entity types under the zoob namespace. Sound events and entity
 * types are built in static field initializers as the class loads, so they exist before
 * onInitialize runs; sounds are registered there too, while entity types are registered inside
 * onInitialize. Other classes read the public static fields, as AdditionalMobSpawns does when
 * comparing entity types with KRAKEN_ENTITY. Block items queued in ITEMS by addGroup are
 * registered last, after the blocks they wrap.
 */
package net.solsavex;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.fabricmc.fabric.api.tool.attribute.v1.FabricToolTags;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1311;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3620;
import net.minecraft.class_4048;
import net.solsavex.MOTOD.MonsterOfTheOceanDepthsEntity;
import net.solsavex.enchantment.AbyssalEnchantmentBookItem;
import net.solsavex.enchantment.FromTheAbyss;
import net.solsavex.fishtrap.FishTrapBlock;
import net.solsavex.fishtrap.SerratedToothItem;
import net.solsavex.horde.digger.DiggerEntity;
import net.solsavex.horde.hordes.HordeManager;
import net.solsavex.horde.raider.RaiderEntity;

public class Zoob implements ModInitializer {

	/**
	 * Builds an identifier in the zoob namespace; id("fish_trap") gives zoob:fish_trap.
	 */
	public static class_2960 id(String path) {
		return new class_2960("zoob", path);
	}

	// Block items collected here are registered at the end of onInitialize
	private static final Map<class_2960, class_1747> ITEMS = new LinkedHashMap<>();

	/**
	 * Registered through the register helper at class load, not in onInitialize.
	 */
	public static final class_3414 KRAKEN_BITE = register("zoob.kraken_bite");
	public static final class_3414 KRAKEN_LIVE = register("zoob.kraken_live");
	public static final class_3414 KRAKEN_GLOW_LIVE = register("zoob.kraken_glow_live");
	public static final class_3414 KRAKEN_HURT = register("zoob.kraken_hit");
	public static final class_3414 KRAKEN_GARGLE = register("zoob.kraken_gargle");
	public static final class_3414 KRAKEN_DEATH = register("zoob.kraken_death");
	public static final class_3414 ABYSSAL_SWORD_SOUND = register("zoob.abyssal_sword_sound");
	public static final class_3414 BALLAD = register("zoob.ballad");

	/**
	 * Assigned in onInitialize and null until it runs.
	 */
	public static class_2248 FISH_TRAP;
	public static class_1792 SERRATED_TOOTH;
	public static class_1792 BAIT;
	public static class_1887 FROM_THE_ABYSS;
	public static class_1792 ABYSS_ENCHANTMENT_BOOK;
	public static class_1792 ABYSSAL_MEMBRANE;
	/**
	 * Both kraken types share the entity class, tracking settings and 1×1 size; they differ only
	 * by registered id, spawn egg and client renderer.
	 */
	public static final class_1299<MonsterOfTheOceanDepthsEntity> KRAKEN_ENTITY = FabricEntityTypeBuilder.create(class_1311.field_6302, MonsterOfTheOceanDepthsEntity::new).forceTrackedVelocityUpdates(true).trackRangeBlocks(200).trackedUpdateRate(2).dimensions(class_4048.method_18385(1f,1f)).build();
	public static final class_1299<MonsterOfTheOceanDepthsEntity> KRAKEN_ENTITY_GLOW = FabricEntityTypeBuilder.create(class_1311.field_6302, MonsterOfTheOceanDepthsEntity::new).forceTrackedVelocityUpdates(true).trackRangeBlocks(200).trackedUpdateRate(2).dimensions(class_4048.method_18385(1f,1f)).build();
	/**
	 * Raider and digger share a 0.6 by 1.95 size.
	 */
	public static final class_1299<RaiderEntity> RAIDER_ENTITY = FabricEntityTypeBuilder.create(class_1311.field_6302, RaiderEntity::new).forceTrackedVelocityUpdates(true).trackRangeBlocks(200).trackedUpdateRate(2).dimensions(class_4048.method_18385(0.6f,1.95f)).build();
	public static final class_1299<DiggerEntity> DIGGER_ENTITY = FabricEntityTypeBuilder.create(class_1311.field_6302, DiggerEntity::new).forceTrackedVelocityUpdates(true).trackRangeBlocks(200).trackedUpdateRate(2).dimensions(class_4048.method_18385(0.6f,1.95f)).build();
	public static class_1304[] weaponSlots = new class_1304[]{class_1304.field_6173};

	@Override
	public void onInitialize() {
		// One instance of each handler serves every world, so state such as
		// AdditionalMobSpawns.krakens is shared across worlds.
		ServerTickEvents.END_WORLD_TICK.register(new AdditionalMobSpawns());
		ServerTickEvents.END_WORLD_TICK.register(new WorldServerTickHandlerZoob());
		ServerTickEvents.END_WORLD_TICK.register(new HordeManager());
		BAIT = class_2378.method_10230(class_2378.field_11142, new class_2960("zoob", "bait"), new class_1792(defaultMiscSettings()));
		SERRATED_TOOTH = class_2378.method_10230(class_2378.field_11142, new class_2960("zoob", "serrated_tooth"), new SerratedToothItem(defaultMiscSettings()));
		// Settings copy class_2246.field_10148, then add random ticks, a non-opaque shape, axe as
		// tool at level 0 and the class_2498.field_16498 sounds.
		FISH_TRAP = class_2378.method_10230(class_2378.field_11146, new class_2960("zoob", "fish_trap"), new FishTrapBlock(FabricBlockSettings.copyOf(class_2246.field_10148).materialColor(class_3620.field_15992).ticksRandomly().nonOpaque().breakByTool(FabricToolTags.AXES, 0).sounds(class_2498.field_16498)));
		ABYSSAL_MEMBRANE = class_2378.method_10230(class_2378.field_11142, new class_2960("zoob", "abyssal_membrane"), new class_1792(defaultMiscSettings()));
		// Only queues the block item; the loop at the end of this method registers it.
		addGroup(FISH_TRAP, class_1761.field_7931);

		//Enchantments

		FROM_THE_ABYSS = class_2378.method_10230(class_2378.field_11160, new class_2960("zoob", "from_the_abyss"), new FromTheAbyss(class_1887.class_1888.field_9091, class_1886.field_9074, weaponSlots));
		ABYSS_ENCHANTMENT_BOOK = class_2378.method_10230(class_2378.field_11142, new class_2960("zoob", "abyss_enchantment_book"), new AbyssalEnchantmentBookItem(new class_1792.class_1793()));

		//Entity Register

		class_2378.method_10230(class_2378.field_11145, new class_2960("zoob", "monster_of_the_ocean_depths"), KRAKEN_ENTITY);
		// Each living type needs its default attributes registered; the glow type reuses the same
		// container.
		FabricDefaultAttributeRegistry.register(KRAKEN_ENTITY, MonsterOfTheOceanDepthsEntity.getAttributeContainer());
		// Only KRAKEN_ENTITY gets a spawn egg, with its two colours given in hex.
		class_2378.method_10230(class_2378.field_11142, new class_2960("zoob", "spawn_monster_of_the_ocean_depths"), new class_1826(KRAKEN_ENTITY, 0x2f5c2a, 0xb38fa1, new class_1792.class_1793().method_7892(class_1761.field_7932)));

		class_2378.method_10230(class_2378.field_11145, new class_2960("zoob", "monster_of_the_ocean_depths_glow"), KRAKEN_ENTITY_GLOW);
		FabricDefaultAttributeRegistry.register(KRAKEN_ENTITY_GLOW, MonsterOfTheOceanDepthsEntity.getAttributeContainer());

		class_2378.method_10230(class_2378.field_11145, new class_2960("zoob", "raider"), RAIDER_ENTITY);
		FabricDefaultAttributeRegistry.register(RAIDER_ENTITY, RaiderEntity.createAttrib());
		class_2378.method_10230(class_2378.field_11145, new class_2960("zoob", "digger"), DIGGER_ENTITY);
		FabricDefaultAttributeRegistry.register(DIGGER_ENTITY, DiggerEntity.createAttrib());

		// items registry
		for (class_2960 id : ITEMS.keySet()) {
			// LinkedHashMap keeps the order in which items were queued.
			class_2378.method_10230(class_2378.field_11142, id, ITEMS.get(id));
		}
	}

	// Adds the item to our common list to be registered in the ModInitializer.
	private static void addGroup(class_2248 block, class_1761 tab) {
		add(new class_1747(block, new class_1792.class_1793().method_7892(tab)));
	}

	private static void add(class_1747 blockItem) {
		// A null block item is ignored.
		if (blockItem != null) {
			blockItem.method_7713(class_1792.field_8003, blockItem);
			// Every entry is stored under zoob:fish_trap whatever block it wraps, so ITEMS holds
			// at most one item and a later call replaces the earlier one.
			ITEMS.put(id("fish_trap"), blockItem);
		}
	}

	/**
	 * Runs from static initializers, so sounds are registered when the class loads.
	 */
	private static class_3414 register(String name) {
		return class_2378.method_10226(class_2378.field_11156, name, new class_3414(new class_2960("zoob", name)));
	}

	/**
	 * Returns a new settings object each call, set to the class_1761.field_7932 tab that the
	 * kraken spawn egg also uses.
	 */
	public static class_1792.class_1793 defaultMiscSettings() {
		return new class_1792.class_1793().method_7892(class_1761.field_7932);
	}
}
