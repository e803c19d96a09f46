/*
 * Stands in for Fabric Loader's share of Mixin: in a real game Fabric Loader boots Mixin, adds the
 * mixin configs that each mod's fabric.mod.json names under "mixins", and runs every game class
 * through Mixin's transformer as it loads. Here a -javaagent does that part (Premain-Class of the
 * "agent" jar that the build makes). Mixin itself is the real library.
 */
package standin.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.IMixinPlatformServiceAgent;
import org.spongepowered.asm.launch.platform.MixinPlatformAgentAbstract;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/**
 * The IMixinService and IGlobalPropertyService (found by ServiceLoader via META-INF/services) and
 * the -javaagent that boots Mixin and runs every application class through the IMixinTransformer.
 */
public class StandInService extends MixinServiceAbstract
        implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    private static final ClassLoader CL = StandInService.class.getClassLoader();
    private static final Map<IPropertyKey, Object> PROPS = new HashMap<>(); // GlobalProperties interns its keys
    private static IConsumer<Phase> phaseConsumer;
    private static IMixinTransformer transformer;

    public static void premain(String args, Instrumentation inst) throws IOException {
        PrintStream out = System.out;
        System.setOut(System.err);                      // Surefire's fork channel is stdout: keep Mixin's INFO off it
        MixinBootstrap.init();                          // boots MixinService -> this class, offers internals
        try (InputStream in = CL.getResourceAsStream("fabric.mod.json")) {
            if (in == null) throw new IOException("fabric.mod.json is not on the class path");
            for (JsonElement config : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
        }
        phaseConsumer.accept(Phase.DEFAULT);            // PREINIT -> DEFAULT (MixinEnvironment.gotoPhase)
        transformer = ((StandInService) MixinService.getService())
                .getInternal(IMixinTransformerFactory.class).createTransformer();
        inst.addTransformer(new StandInService());
        System.setOut(out);
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
        if (loader == null || name == null) {           // JDK classes; hidden classes
            return null;
        }
        try {
            byte[] out = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
            return out == bytes ? null : out;
        } catch (Throwable t) {                         // the JVM would swallow it and load the class untransformed:
            t.printStackTrace();                        // print it, and return junk so that loading this class fails
            return new byte[1];                         // loudly (ClassFormatError), as a failed mixin crashes the game
        }
    }

    // ---- IMixinService (rest inherited from MixinServiceAbstract) ----
    @Override public String getName() { return "StandIn"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return Collections.singletonList(Agent.class.getName()); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return CL.getResourceAsStream(name); }
    @Override protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }

    // ---- IClassProvider ----
    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, CL); }
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, CL); }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, CL); }

    // ---- IClassBytecodeProvider ----
    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }
    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException, IOException {
        try (InputStream in = CL.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }

    // ---- IGlobalPropertyService ----
    @Override public IPropertyKey resolveKey(String name) { return new IPropertyKey() { }; }
    @SuppressWarnings("unchecked")
    @Override public <T> T getProperty(IPropertyKey key) { return (T) PROPS.get(key); }
    @Override public void setProperty(IPropertyKey key, Object value) { PROPS.put(key, value); }
    @SuppressWarnings("unchecked")
    @Override public <T> T getProperty(IPropertyKey key, T def) { return PROPS.containsKey(key) ? (T) PROPS.get(key) : def; }
    @Override public String getPropertyString(IPropertyKey key, String def) { Object v = PROPS.get(key); return v != null ? v.toString() : def; }

    /** Platform service agent: reports the side (for "client"/"server" mixin lists) and receives the phase consumer. */
    public static class Agent extends MixinPlatformAgentAbstract implements IMixinPlatformServiceAgent {
        @Override public void init() { }
        @Override public String getSideName() { return System.getProperty("standin.side", "CLIENT"); }
        @Override public Collection<IContainerHandle> getMixinContainers() { return null; }
        @SuppressWarnings("deprecation")
        @Override public void wire(Phase phase, IConsumer<Phase> consumer) { phaseConsumer = consumer; }
    }
}
