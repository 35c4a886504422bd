/*
 * When any entity joins a level, a mob without a mark gets a random difficulty, stats scaled by
 * it, and a tier mark on its name. The public execute(Entity) runs the same path without an event.
 * Steps run in a fixed order: guard checks, then the difficulty roll, then attribute updates that
 * read the newly rolled value, then a health reset, then a name suffix chosen from difficulty
 * thresholds. The marks tested at the start are the same ones added at the end, so an entity
 * already handled is skipped when it joins again.
 */
package net.cyrorex.crystal_leveling.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cyrorex.crystal_leveling.init.CrystalLevelingModAttributes;

@Mod.EventBusSubscriber
public class LevelLabelInNameAboveProcedure {
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());

	}

	/**
	 * Entry for callers that have no event. It behaves exactly like the join handler.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity ends the call with no change.
		if (entity == null)
			return;
		// Entities already carrying a level mark or a difficulty level have been processed before
		if (entity.m_5446_().getString().contains("\ud83d\udf04") || entity.m_5446_().getString().contains("\ud83d\udf05")
				|| (entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21204_().m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
						&& _livEnt24.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()).m_22115_() > 0)) {
			return;
		}
		// Only Mob and TamableAnimal instances go on. Every other entity keeps its stats and name.
		if (!(entity instanceof Mob || entity instanceof TamableAnimal)) {
			return;
		}
		// Rolls the difficulty with bounds 1 and 100, but only when the entity has that attribute.
		// Without it, every later read of difficulty falls back to 0.0.
		if ((entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21204_()
				.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))) {
			((LivingEntity) entity).m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
					.m_22100_(Mth.m_216263_(RandomSource.m_216327_(), 1, 100));
		}
		// Rescales the base of f_22276_ by difficulty × 0.1, using the value rolled just above.
		// Difficulty 50 turns a base of 20 into 100, and difficulty 5 turns it into 10.
		if ((entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21204_().m_22171_(Attributes.f_22276_))) {
			((LivingEntity) entity)
					.m_21051_(Attributes.f_22276_)
					.m_22100_(
							(((entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21204_()
									.m_22171_(Attributes.f_22276_))
											? ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_()
											: 0.0))
									* ((((entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21204_()
											.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
													? ((LivingEntity) entity)
															.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
															.m_22115_()
													: 0.0))
											* 0.1));
		}
		// Placed after the attribute updates, so the value passed from m_21233_ is read after
		// those changes are in place.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_(
					entity instanceof LivingEntity _livEnt41 ? _livEnt41.m_21233_() : -1);
		// Unlike f_22276_, this adds difficulty × 0.1 to the base instead of multiplying.
		// Difficulty 50 adds 5, so a base of 3 becomes 8.
		if ((entity instanceof LivingEntity _livEnt46 && _livEnt46.m_21204_().m_22171_(Attributes.f_22281_))) {
			((LivingEntity) entity)
					.m_21051_(Attributes.f_22281_)
					.m_22100_(
							(((entity instanceof LivingEntity _livEnt48
									&& _livEnt48.m_21204_().m_22171_(Attributes.f_22281_))
											? ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() : 0.0))
									+ ((((entity instanceof LivingEntity _livEnt52 && _livEnt52.m_21204_()
											.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
													? ((LivingEntity) entity)
															.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
															.m_22115_()
													: 0.0))
											* 0.1));
		}
		// Same additive rule for f_22284_. Difficulty 30 adds 3 to the base.
		if ((entity instanceof LivingEntity _livEnt57 && _livEnt57.m_21204_().m_22171_(Attributes.f_22284_))) {
			((LivingEntity) entity)
					.m_21051_(Attributes.f_22284_)
					.m_22100_(
							(((entity instanceof LivingEntity _livEnt59
									&& _livEnt59.m_21204_().m_22171_(Attributes.f_22284_))
											? ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() : 0.0))
									+ ((((entity instanceof LivingEntity _livEnt63 && _livEnt63.m_21204_()
											.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
													? ((LivingEntity) entity)
															.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
															.m_22115_()
													: 0.0))
											* 0.1));
		}
		// Same additive rule for f_22285_. Each of these attributes is changed only when the
		// entity has it.
		if ((entity instanceof LivingEntity _livEnt68 && _livEnt68.m_21204_().m_22171_(Attributes.f_22285_))) {
			((LivingEntity) entity)
					.m_21051_(Attributes.f_22285_)
					.m_22100_(
							(((entity instanceof LivingEntity _livEnt70
									&& _livEnt70.m_21204_().m_22171_(Attributes.f_22285_))
											? ((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_() : 0.0))
									+ ((((entity instanceof LivingEntity _livEnt74 && _livEnt74.m_21204_()
											.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
													? ((LivingEntity) entity)
															.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
															.m_22115_()
													: 0.0))
											* 0.1));
		}
		// Tiers are tested from the top down, so the first threshold met wins. Values of 81 and up
		// get the second mark. The ranges 65–80, 49–64, 33–48 and 17–32 each get the first mark
		// behind their own formatting prefix, and anything lower gets the last prefix, including
		// 0.0 for an entity without the attribute. Difficulty 70, for example, fails the 81 test
		// and takes the 65 branch.
		if ((((entity instanceof LivingEntity _livEnt79 && _livEnt79.m_21204_()
				.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
						? ((LivingEntity) entity)
								.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
								.m_22115_()
						: 0.0)) >= 81) {
			// The new name is the current display string, then a space, the § character, one code
			// character and the mark. The old name stays in front.
			entity.m_6593_(Component.m_237113_((entity.m_5446_().getString() + " §") + "f\ud83d\udf05"));
		} else {
			if ((((entity instanceof LivingEntity _livEnt85 && _livEnt85.m_21204_()
					.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
							? ((LivingEntity) entity)
									.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
									.m_22115_()
							: 0.0)) >= 65) {
				entity.m_6593_(Component.m_237113_((entity.m_5446_().getString() + " §") + "9\ud83d\udf04"));
			} else {
				if ((((entity instanceof LivingEntity _livEnt91 && _livEnt91.m_21204_()
						.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
								? ((LivingEntity) entity)
										.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
										.m_22115_()
								: 0.0)) >= 49) {
					entity.m_6593_(Component.m_237113_((entity.m_5446_().getString() + " §") + "d\ud83d\udf04"));
				} else {
					if ((((entity instanceof LivingEntity _livEnt99 && _livEnt99.m_21204_()
							.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
									? ((LivingEntity) entity)
											.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
											.m_22115_()
									: 0.0)) >= 33) {
						entity.m_6593_(Component.m_237113_((entity.m_5446_().getString() + " §") + "c\ud83d\udf04"));
					} else {
						if ((((entity instanceof LivingEntity _livEnt107 && _livEnt107.m_21204_()
								.m_22171_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get()))
										? ((LivingEntity) entity)
												.m_21051_((Attribute) CrystalLevelingModAttributes.DIFFICULTY_LEVEL.get())
												.m_22115_()
										: 0.0)) >= 17) {
							entity.m_6593_(Component.m_237113_((entity.m_5446_().getString() + " §") + "e\ud83d\udf04"));
						} else {
							// Lowest tier, reached by rolled values 1 to 16 and by entities
							// without the difficulty attribute.
							entity.m_6593_(Component.m_237113_((entity.m_5446_().getString() + " §") + "a\ud83d\udf04"));
						}
					}
				}
			}
		}
	}
}
