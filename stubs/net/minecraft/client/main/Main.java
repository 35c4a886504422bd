// Game stand-in to run the mod: the client loads it, then takes a player's actions from standard input
package net.minecraft.client.main;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	/**
	 * The game's own client entry point starts the game; this one takes the mod's class folder as
	 * args[0], prints items outside the minecraft namespace, all attributes and model layers, and
	 * after each command prints every spawned entity's stats and both held stacks.
	 */
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		ModLoader.load(Path.of(args[0]));
		ForgeRegistries.ITEMS.getKeys().stream().filter(id -> !id.startsWith("minecraft:")).forEach(id -> out.println("item " + id));
		ForgeRegistries.ATTRIBUTES.getKeys().forEach(id -> out.println("attribute " + id));
		ModLoader.LAYERS.keySet().forEach(layer -> out.println("model layer " + layer));
		Attribute difficulty = ForgeRegistries.ATTRIBUTES.getValue("crystal_leveling:difficulty_level");
		Level level = new Level(false);
		Player player = new Player(level);
		List<LivingEntity> entities = new ArrayList<>();
		Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] words = Arrays.copyOf(line.trim().split("\\s+", 4), 4);
			player.actionBar = null;
			try {
				switch (words[0]) {
				case "spawn" -> {
					entities.add(known("entity type", words[1], EntityType.TYPES.get(words[1])).create(level));
					MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entities.get(entities.size() - 1)));
				}
				case "hold" -> {
					InteractionHand hand = known("hand", words[1], "main".equals(words[1]) ? InteractionHand.MAIN_HAND : "off".equals(words[1]) ? InteractionHand.OFF_HAND : null);
					ItemStack stack = new ItemStack(known("item", words[2], ForgeRegistries.ITEMS.getValue(words[2])));
					player.m_21008_(hand, words[3] == null ? stack : stack.m_41714_(Component.m_237113_(words[3])));
				}
				case "click" -> {
					// Entities are numbered from 1 in spawn order; a missing or non-numeric index
					// becomes 0 and is reported as unknown.
					int n = words[1] != null && words[1].matches("\\d{1,9}") ? Integer.parseInt(words[1]) : 0;
					LivingEntity target = known("entity", words[1], n >= 1 && n <= entities.size() ? entities.get(n - 1) : null);
					for (InteractionHand hand : InteractionHand.values())
						MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, target));
				}
				default -> throw new IllegalArgumentException("Unknown command: " + line);
				}
			} catch (IllegalArgumentException e) {
				out.println(e.getMessage());
			}
			for (LivingEntity entity : entities)
				out.println((entities.indexOf(entity) + 1) + ": " + entity.m_5446_().getString() + " level=" + value(entity, difficulty) + " max_health="
						+ value(entity, Attributes.f_22276_) + " health=" + format(entity.getHealth()) + " attack=" + value(entity, Attributes.f_22281_)
						+ " armor=" + value(entity, Attributes.f_22284_) + " toughness=" + value(entity, Attributes.f_22285_));
			out.println("main: " + describe(player.m_21205_()) + "  off: " + describe(player.m_21206_()));
			if (player.actionBar != null)
				out.println("actionbar: " + player.actionBar.getString());
		}
	}

	private static <T> T known(String what, String word, T value) {
		if (value == null)
			throw new IllegalArgumentException("Unknown " + what + ": " + word);
		return value;
	}

	private static String value(LivingEntity entity, Attribute attribute) {
		return entity.m_21204_().m_22171_(attribute) ? format(entity.m_21051_(attribute).m_22115_()) : "-";
	}

	private static String format(double value) {
		return String.valueOf(Math.round(value * 100) / 100.0);
	}

	private static String describe(ItemStack stack) {
		return ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " \"" + stack.m_41611_().getString() + "\" x" + stack.m_41613_();
	}
}
