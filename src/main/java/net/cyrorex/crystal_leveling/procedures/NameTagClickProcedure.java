/*
 * Lets a player rename an entity by right-clicking it while holding this mod's NAME_TAG item. The
 * new name is the held stack's displayed name with its first and last characters removed, followed
 * by the same difficulty tier mark the join procedure uses. The main hand is checked first, and
 * the off hand only when the main hand does not hold the item, so one click uses at most one
 * hand's stack. After renaming, that hand gets a fresh one-count stack built from Blocks.f_50016_
 * in place of the tag. Unlike the join procedure, no attributes are changed here.
 */
package net.cyrorex.crystal_leveling.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cyrorex.crystal_leveling.init.CrystalLevelingModAttributes;
import net.cyrorex.crystal_leveling.init.CrystalLevelingModItems;

@Mod.EventBusSubscriber
public class NameTagClickProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Forge can fire EntityInteract once for each hand. Calls whose hand differs from what
		// m_7655_ returns on the player are dropped here.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getTarget(), event.getEntity());
	}

	/**
	 * Entry that needs no event: entity is the one renamed, and sourceentity is the one holding
	 * the tag.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// If either entity is missing, nothing happens.
		if (entity == null || sourceentity == null)
			return;
		// The main hand takes priority: when both hands hold the tag, only the main-hand stack is
		// read and replaced.
		if ((((sourceentity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_))
				.m_41720_()) == CrystalLevelingModItems.NAME_TAG.get()) {
			// The regex removes the first and last character of the stack's displayed name, so
			// "[Boss]" becomes "Boss" and a one-character name becomes empty. The name is set
			// before the suffix is added, so the mark goes on the tag text rather than on any
			// earlier name, and tagging again does not pile marks up.
			entity.m_6593_(
					Component.m_237113_(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41611_().getString().replaceAll("^.|.$", ""))));
			// Same top-down thresholds as the join procedure: 81, 65, 49, 33, 17, then the lowest
			// tier. A difficulty of 40 takes the 33 branch, and an entity without the attribute
			// reads 0.0 and gets the lowest tier.
			if ((((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21204_()
					.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
							? ((LivingEntity) entity)
									.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
									.m_22115_()
							: 0.0)) >= 81) {
				entity.m_6593_(Component.m_237113_((entity.m_5446_().getString() + " §") + "f\ud83d\udf05"));
			} else {
				if ((((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21204_()
						.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
								? ((LivingEntity) entity)
										.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
										.m_22115_()
								: 0.0)) >= 65) {
					entity.m_6593_(Component.m_237113_((entity.m_5446_().getString() + " §") + "9\ud83d\udf04"));
				} else {
					if ((((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21204_()
							.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
									? ((LivingEntity) entity)
											.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
											.m_22115_()
									: 0.0)) >= 49) {
						entity.m_6593_(Component.m_237113_((entity.m_5446_().getString() + " §") + "d\ud83d\udf04"));
					} else {
						if ((((entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21204_()
								.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
										? ((LivingEntity) entity)
												.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
												.m_22115_()
										: 0.0)) >= 33) {
							entity.m_6593_(Component.m_237113_((entity.m_5446_().getString() + " §") + "c\ud83d\udf04"));
						} else {
							if ((((entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21204_()
									.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
											? ((LivingEntity) entity)
													.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL
															.get())
													.m_22115_()
											: 0.0)) >= 17) {
								entity.m_6593_(Component.m_237113_((entity.m_5446_().getString() + " §") + "e\ud83d\udf04"));
							} else {
								entity.m_6593_(Component.m_237113_((entity.m_5446_().getString() + " §") + "a\ud83d\udf04"));
							}
						}
					}
				}
			}
			if (sourceentity instanceof LivingEntity _entity) {
				// The whole main-hand stack is replaced, whatever its count was, by a new stack
				// from Blocks.f_50016_ with its count set to 1.
				ItemStack setStack = new ItemStack(Blocks.f_50016_).m_41777_();
				setStack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, setStack);
				// Only players have their inventory flagged with m_6596_ after the swap. Other
				// living sources skip this step.
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if ((((sourceentity instanceof LivingEntity _livEnt42 ? _livEnt42.m_21206_() : ItemStack.f_41583_))
				.m_41720_()) == CrystalLevelingModItems.NAME_TAG.get()) {
			// The off-hand path mirrors the main-hand one, reading m_21206_ as the source stack.
			// It is reached only when the main hand lacks the tag.
			entity.m_6593_(
					Component.m_237113_(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41611_().getString().replaceAll("^.|.$", ""))));
			// Identical tier chain, applied to the name just taken from the off-hand tag.
			if ((((entity instanceof LivingEntity _livEnt48 && _livEnt48.m_21204_()
					.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
							? ((LivingEntity) entity)
									.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
									.m_22115_()
							: 0.0)) >= 81) {
				entity.m_6593_(Component.m_237113_((entity.m_5446_().getString() + " §") + "f\ud83d\udf05"));
			} else {
				if ((((entity instanceof LivingEntity _livEnt54 && _livEnt54.m_21204_()
						.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
								? ((LivingEntity) entity)
										.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
										.m_22115_()
								: 0.0)) >= 65) {
					entity.m_6593_(Component.m_237113_((entity.m_5446_().getString() + " §") + "9\ud83d\udf04"));
				} else {
					if ((((entity instanceof LivingEntity _livEnt60 && _livEnt60.m_21204_()
							.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
									? ((LivingEntity) entity)
											.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
											.m_22115_()
									: 0.0)) >= 49) {
						entity.m_6593_(Component.m_237113_((entity.m_5446_().getString() + " §") + "d\ud83d\udf04"));
					} else {
						if ((((entity instanceof LivingEntity _livEnt66 && _livEnt66.m_21204_()
								.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
										? ((LivingEntity) entity)
												.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
												.m_22115_()
										: 0.0)) >= 33) {
							entity.m_6593_(Component.m_237113_((entity.m_5446_().getString() + " §") + "c\ud83d\udf04"));
						} else {
							if ((((entity instanceof LivingEntity _livEnt72 && _livEnt72.m_21204_()
									.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
											? ((LivingEntity) entity)
													.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL
															.get())
													.m_22115_()
											: 0.0)) >= 17) {
								entity.m_6593_(Component.m_237113_((entity.m_5446_().getString() + " §") + "e\ud83d\udf04"));
							} else {
								entity.m_6593_(Component.m_237113_((entity.m_5446_().getString() + " §") + "a\ud83d\udf04"));
							}
						}
					}
				}
			}
			if (sourceentity instanceof LivingEntity _entity) {
				ItemStack setStack = new ItemStack(Blocks.f_50016_).m_41777_();
				setStack.m_41764_(1);
				// Replaces the off-hand stack instead, so the main hand is left as it was.
				_entity.m_21008_(InteractionHand.OFF_HAND, setStack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
