/*
 * Client-side setup: attaches renderers to the four entity types from Zoob, gives FishTrapBlock
 * instances the cutout render layer and registers the abyssal sword particle with its factory.
 * Renderer classes are built reflectively each time the registry asks for one.
 */
package net.solsavex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_1299;
import net.minecraft.class_1921;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_927;
import net.solsavex.MOTOD.MonsterOfTheOceanDepthsRender;
import net.solsavex.MOTOD.MonsterOfTheOceanDepthsRenderGlow;
import net.solsavex.enchantment.AbyssalSwordParticle;
import net.solsavex.fishtrap.FishTrapBlock;
import net.solsavex.horde.RaiderRender;

public class ZoobClient implements ClientModInitializer {

	public static class_2400 ABYSSAL_SWORD_PARTICLE;

	@Override
	public void onInitializeClient() {
		registerRender();
		registerRenderMob(Zoob.KRAKEN_ENTITY, MonsterOfTheOceanDepthsRender.class);
		registerRenderMob(Zoob.KRAKEN_ENTITY_GLOW, MonsterOfTheOceanDepthsRenderGlow.class);
		registerRenderMob(Zoob.RAIDER_ENTITY, RaiderRender.class);
		// The digger reuses the raider's renderer.
		registerRenderMob(Zoob.DIGGER_ENTITY, RaiderRender.class);

		ABYSSAL_SWORD_PARTICLE = class_2378.method_10226(class_2378.field_11141,"zoob:abyssal_sword_particle", FabricParticleTypes.simple(true));
		// The factory is bound to the particle type registered on the line above.
		ParticleFactoryRegistry.getInstance().register(ABYSSAL_SWORD_PARTICLE, AbyssalSwordParticle.DefaultFactory::new);
	}

	// Builds the renderer reflectively from its dispatcher-taking constructor
	private static void registerRenderMob(class_1299<?> entity, Class<? extends class_927<?, ?>> renderer) {
		// The lambda runs later, on each request; a renderer lacking a public constructor that
		// takes exactly the dispatcher's runtime class throws, the trace is printed and null is
		// returned.
		EntityRendererRegistry.INSTANCE.register(entity, (entityRenderDispatcher, context) -> {
			class_927<?, ?> render = null;
			try {
				render = renderer.getConstructor(entityRenderDispatcher.getClass()).newInstance(entityRenderDispatcher);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return render;
		});
	}

	private void registerRender() {
		class_1921 cutout = class_1921.method_23581();

		// Walks the block registry, so it only finds FishTrapBlock entries already registered when
		// this runs.
		class_2378.field_11146.forEach((block) -> {
			if (block instanceof FishTrapBlock)
				BlockRenderLayerMap.INSTANCE.putBlock(block,  cutout);
		});
	}
}
