// Stand-in for Fabric API's ParticleFactoryRegistry: keeps the pending factory of each particle
// type and makes the factory from it with a sprite provider.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_4002;
import net.minecraft.class_707;

public class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2396<?>, PendingParticleFactory<?>> factories = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) {
        factories.put(type, factory);
    }

    @SuppressWarnings("unchecked")
    public <T extends class_2394> class_707<T> factoryFor(class_2396<T> type) {
        PendingParticleFactory<T> pending = (PendingParticleFactory<T>) factories.get(type);
        // The pending factory receives an empty anonymous sprite provider here, whereas Fabric
        // hands it the particle's loaded sprites.
        return pending == null ? null : pending.create(new class_4002() {
        });
    }

    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(class_4002 spriteProvider);
    }
}
