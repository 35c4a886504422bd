// Stand-in of Forge's mod loading to run the mod
package net.minecraftforge.fml;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	public static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new LinkedHashMap<>();

	public static void load(Path location) throws Exception {
		Path modsToml = location.resolve("META-INF/mods.toml");
		// The modId comes from a pattern match in mods.toml, not a TOML parse, and only that one
		// mod is loaded; Forge can load several mods from one file.
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.exists(modsToml) ? Files.readString(modsToml) : "");
		if (!modId.find())
			throw new IllegalStateException("no modId in " + modsToml);
		ClassLoader loader = new URLClassLoader(new URL[] { location.toUri().toURL() }, ModLoader.class.getClassLoader());
		List<Class<?>> classes = new ArrayList<>();
		for (Path file : Files.walk(location).filter(file -> file.toString().endsWith(".class")).toList())
			classes.add(Class.forName(location.relativize(file).toString().replaceAll("\\.class$", "").replace('/', '.'), false, loader));
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId.group(1)))
				.findFirst().orElseThrow(() -> new IllegalStateException("no @Mod(\"" + modId.group(1) + "\") in " + location));
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modClass.getConstructor().newInstance();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		// Only these four mod-bus events fire here, in this order; Forge fires many more.
		modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
		modBus.post(new RegisterEvent(ForgeRegistries.ATTRIBUTES));
		modBus.post(new EntityAttributeModificationEvent(EntityType.TYPES.values()));
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS));
	}
}
