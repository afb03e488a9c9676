// Stand-in for Forge's loader and launcher: weaves the game's classes with Mixin and constructs the mods.
package cpw.mods.modlauncher;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.jar.Manifest;
import java.util.regex.*;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class GameClassLoader extends ClassLoader {
    public static final Map<String, Object> MODS = new LinkedHashMap<>();
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    static IMixinTransformer transformer;
    private boolean booted;

    public GameClassLoader(ClassLoader parent) {
        super(parent);
    }

    public static void main(String[] args) {
        ((GameClassLoader) getSystemClassLoader()).boot();
        MODS.forEach((id, mod) -> System.out.println("Loaded mod " + id + " as " + mod.getClass().getName()));
    }

    static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (Stream.of("net.minecraft.", "net.minecraftforge.", "com.mojang.", "xaero.", "dev.gallator.")
                .noneMatch(name::startsWith)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            boot();
            byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    private synchronized void boot() {
        if (this.booted) {
            return;
        }
        this.booted = true;
        try {
            MixinBootstrap.init();
            List<URL> tomls = Collections.list(getResources("META-INF/mods.toml"));
            for (URL toml : tomls) {
                try (InputStream in = new URL(toml, "MANIFEST.MF").openStream()) {
                    String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                    for (String config : configs == null ? new String[0] : configs.split(",")) {
                        Mixins.addConfiguration(config.trim());
                    }
                }
            }
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            // The side is fixed to client here, while Forge sets it from the distribution it runs
            // on.
            MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            for (URL toml : tomls) {
                Path file = Path.of(toml.toURI());
                // Mod ids come from a regex over the raw mods.toml text instead of a TOML parser,
                // so only quoted modId entries are found.
                Matcher modId = MOD_ID.matcher(Files.readString(file));
                while (modId.find()) {
                    MODS.put(modId.group(1), construct(file.getParent().getParent(), modId.group(1)));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("The game could not start", e);
        }
    }

    private Object construct(Path root, String modId) throws Exception {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(mod ->
                        mod.desc.equals("Lnet/minecraftforge/fml/common/Mod;") && modId.equals(mod.values.get(1)))) {
                    return loadClass(node.name.replace('/', '.')).getConstructor().newInstance();
                }
            }
        }
        throw new IllegalStateException("No @Mod class for mod id " + modId);
    }
}
