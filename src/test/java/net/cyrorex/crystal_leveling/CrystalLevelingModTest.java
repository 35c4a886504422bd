/*
 * JUnit tests that load the compiled mod once and drive it with mobs, players and events built in
 * the test. They check what loading registers, the attributes and tier mark a mob gets from a
 * random difficulty level when it joins a level, the two clicks that turn a renamed vanilla name
 * tag into the mod's tag and then name a mob, and where each tier starts. Helpers build entities
 * and players and read attributes, names and held stacks back.
 */
package net.cyrorex.crystal_leveling;

import static net.cyrorex.crystal_leveling.init.CrystalLevelingModItems.NAME_TAG;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.cyrorex.crystal_leveling.item.NameTagItem;
import net.cyrorex.crystal_leveling.procedures.NameTagClickProcedure;
import net.cyrorex.crystal_leveling.procedures.NameTagReplaceProcedure;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CrystalLevelingModTest {
	private static final Level LEVEL = new Level(false);
	private static Attribute difficulty;

	@BeforeAll
	static void loadTheMod() throws Exception {
		// Runs once per class because the buses and registries it fills are static; the folder
		// needs the compiled classes and META-INF/mods.toml, or loading throws.
		ModLoader.load(Path.of("target/classes"));
		difficulty = ForgeRegistries.ATTRIBUTES.getValue("crystal_leveling:difficulty_level");
	}

	@Test
	void loadingRegistersTheItemTheAttributeAndTheModelLayer() {
		assertInstanceOf(NameTagItem.class, ForgeRegistries.ITEMS.getValue("crystal_leveling:name_tag"));
		// Every type, the armor stand included, gets the attribute, since the modification event
		// writes it into each type's defaults.
		EntityType.TYPES.values().forEach(type -> assertTrue(type.create(LEVEL).m_21204_().m_22171_(difficulty)));
		assertEquals("[crystal_leveling:model_hp#main]", ModLoader.LAYERS.keySet().toString());
	}

	@Test
	void aMobJoiningALevelIsLevelledAndMarked() {
		// Levels are random, so many spawns cover the range.
		for (int i = 0; i < 1000; i++) {
			LivingEntity zombie = spawn("zombie", null);
			double level = base(zombie, difficulty);
			assertTrue(level >= 1 && level <= 100);
			// For level 40 this expects max health and health 80, attack 7, armor 6 and toughness
			// 4; the tolerance absorbs the float health.
			assertArrayEquals(new double[] { 2 * level, 2 * level, 3 + level / 10, 2 + level / 10, level / 10 }, new double[] { base(zombie, Attributes.f_22276_),
					zombie.getHealth(), base(zombie, Attributes.f_22281_), base(zombie, Attributes.f_22284_), base(zombie, Attributes.f_22285_) }, 1e-4);
			// From 81 up the code is f with the second symbol; lower bands use 9, d, c, e or a
			// with the first, so level 40 gives c.
			String tier = level >= 81 ? "f🜅" : (level >= 65 ? "9" : level >= 49 ? "d" : level >= 33 ? "c" : level >= 17 ? "e" : "a") + "🜄";
			assertEquals("Zombie §" + tier, name(zombie));
		}
		LivingEntity cow = spawn("cow", null);
		// A cow is levelled but gains no attack attribute it did not already have.
		assertTrue(base(cow, difficulty) >= 1 && name(cow).startsWith("Cow §") && !cow.m_21204_().m_22171_(Attributes.f_22281_));
		// Neither a plain living entity nor a zombie whose name already carries a tier is
		// levelled: level 0, max health 20.
		for (LivingEntity unlevelled : new LivingEntity[] { spawn("armor_stand", null), spawn("zombie", "Bob §a🜄") })
			assertEquals("0.0 20.0", base(unlevelled, difficulty) + " " + base(unlevelled, Attributes.f_22276_));
		LivingEntity renamed = spawn("zombie", null);
		double health = base(renamed, Attributes.f_22276_);
		renamed.m_6593_(Component.m_237113_("Bob")); // as a vanilla name tag does
		// Rejoining after a rename must not level or tag the mob again.
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(renamed));
		assertEquals("Bob " + health, name(renamed) + " " + base(renamed, Attributes.f_22276_));
	}

	@Test
	void aFirstClickTurnsARenamedVanillaNameTagIntoTheMods() {
		LivingEntity zombie = zombie(40);
		Player player = holding(MAIN_HAND, Items.f_42656_, "Bob");
		// A count of two checks that conversion keeps the stack size.
		player.m_21205_().m_41764_(2);
		// True when the event for either hand was canceled.
		assertTrue(click(NameTagReplaceProcedure::onRightClickEntity, player, zombie));
		assertEquals("crystal_leveling:name_tag [Bob] x2 §l§6Click again to confirm Zombie",
				held(player.m_21205_()) + " " + player.actionBar.getString() + " " + name(zombie));
		// An unrenamed vanilla tag is still canceled but stays vanilla and shows no action-bar
		// message.
		Player unrenamed = holding(MAIN_HAND, Items.f_42656_, null);
		assertTrue(click(NameTagReplaceProcedure::onRightClickEntity, unrenamed, zombie));
		assertEquals("minecraft:name_tag [Name Tag] x1 null", held(unrenamed.m_21205_()) + " " + unrenamed.actionBar);
		Player offHand = holding(OFF_HAND, Items.f_42656_, "Ann");
		// The main hand holds air here, so only the off-hand event finds the tag.
		assertTrue(click(NameTagReplaceProcedure::onRightClickEntity, offHand, zombie));
		assertEquals("crystal_leveling:name_tag [Ann] x1", held(offHand.m_21206_()));
	}

	@Test
	void theModsNameTagNamesTheMobWithItsCrystalAndIsUsedUp() {
		LivingEntity zombie = zombie(40);
		Player player = holding(MAIN_HAND, NAME_TAG.get(), "Bob");
		// Level 40 gives the c tier, and the tag is used up, leaving air.
		click(NameTagClickProcedure::onRightClickEntity, player, zombie);
		assertEquals("Bob §c🜄 minecraft:air [Air] x0", name(zombie) + " " + held(player.m_21205_()));
		player = holding(OFF_HAND, NAME_TAG.get(), "Ann");
		click(NameTagClickProcedure::onRightClickEntity, player, zombie);
		assertEquals("Ann §c🜄 minecraft:air [Air] x0", name(zombie) + " " + held(player.m_21206_()));
	}

	@Test
	void twoClicksOnTheGamesBusFirstConvertTheTagThenNameTheMob() {
		LivingEntity zombie = zombie(90);
		Player player = holding(MAIN_HAND, Items.f_42656_, "Bob");
		// Routed through the game bus, so its subscribed listeners handle it; the first click only
		// converts the tag.
		click(MinecraftForge.EVENT_BUS::post, player, zombie);
		assertEquals("Zombie crystal_leveling:name_tag [Bob] x1", name(zombie) + " " + held(player.m_21205_()));
		// Same player and stack again; level 90 gives the top tier.
		click(MinecraftForge.EVENT_BUS::post, player, zombie);
		assertEquals("Bob §f🜅 minecraft:air [Air] x0", name(zombie) + " " + held(player.m_21205_()));
	}

	@Test
	void theTierOfALevelAtItsEdges() {
		// Pairs straddle each tier boundary; Map.of order is unspecified, but each case builds its
		// own zombie and player.
		Map.of(16, "§a🜄", 17, "§e🜄", 33, "§c🜄", 49, "§d🜄", 65, "§9🜄", 80, "§9🜄", 81, "§f🜅").forEach((level, tier) -> {
			LivingEntity zombie = zombie(level);
			click(NameTagClickProcedure::onRightClickEntity, holding(MAIN_HAND, NAME_TAG.get(), "Bob"), zombie);
			assertEquals("Bob " + tier, name(zombie), "level " + level);
		});
	}

	private static LivingEntity spawn(String type, String name) {
		LivingEntity entity = EntityType.TYPES.get(type).create(LEVEL);
		if (name != null)
			entity.m_6593_(Component.m_237113_(name));
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
		return entity;
	}

	private static LivingEntity zombie(int level) {
		LivingEntity zombie = EntityType.TYPES.get("zombie").create(LEVEL);
		// No join event here, so the level is exactly the one given and the name stays plain.
		zombie.m_21051_(difficulty).m_22100_(level);
		return zombie;
	}

	private static double base(LivingEntity entity, Attribute attribute) {
		return entity.m_21051_(attribute).m_22115_();
	}

	private static String name(LivingEntity entity) {
		return entity.m_5446_().getString();
	}

	private static String held(ItemStack stack) {
		// Reads like crystal_leveling:name_tag [Bob] x2: registry id, bracketed name, count.
		return ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " " + stack.m_41611_().getString() + " x" + stack.m_41613_();
	}

	private static Player holding(InteractionHand hand, Item item, String name) {
		Player player = new Player(LEVEL);
		player.m_21008_(hand, name == null ? new ItemStack(item) : new ItemStack(item).m_41714_(Component.m_237113_(name)));
		return player;
	}

	/**
	 * Posts one fresh event per hand, main hand first, and returns whether any of them was
	 * canceled.
	 */
	private static boolean click(Consumer<EntityInteract> listener, Player player, LivingEntity target) {
		boolean canceled = false;
		for (InteractionHand hand : InteractionHand.values()) {
			EntityInteract event = new EntityInteract(player, hand, target);
			listener.accept(event);
			canceled |= event.isCanceled();
		}
		return canceled;
	}
}
