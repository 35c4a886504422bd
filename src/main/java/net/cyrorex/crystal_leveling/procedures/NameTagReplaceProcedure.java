/*
 * Reacts to a player interacting with an entity while holding the item compared against
 * Items.f_42656_, in the main hand first and otherwise the off hand. If that stack's display name
 * is still "[Name Tag]", the interaction is only blocked. Otherwise the interaction is blocked,
 * the held stack is replaced with the mod's NAME_TAG item, the new stack gets the old name without
 * its first and last characters, and the server side shows a confirmation prompt. The event
 * handler and the public entry point both reach the same private execute.
 */
package net.cyrorex.crystal_leveling.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cyrorex.crystal_leveling.init.CrystalLevelingModItems;

@Mod.EventBusSubscriber
public class NameTagReplaceProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Events whose hand differs from the value the player reports are dropped, so only the
		// matching interaction reaches the shared logic.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getEntity());
	}

	/**
	 * There is no event to cancel here, so the blocking steps are skipped and only the swap and
	 * rename happen.
	 */
	public static void execute(Entity sourceentity) {
		execute(null, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity sourceentity) {
		if (sourceentity == null)
			return;
		String name_tag_name = "";
		if ((sourceentity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42656_) {
			// A display name of exactly "[Name Tag]" only blocks the interaction; it does not
			// replace or rename anything.
			if ((sourceentity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41611_().getString()
					.equals("[Name Tag]")) {
				// Cancelling is tried first, and a DENY result is set only for events that cannot
				// be cancelled.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				} else if (event != null && event.hasResult()) {
					event.setResult(Event.Result.DENY);
				}
			} else {
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				} else if (event != null && event.hasResult()) {
					event.setResult(Event.Result.DENY);
				}
				// The name is read before the swap because the next step replaces the stack in
				// that hand.
				name_tag_name = (sourceentity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_).m_41611_().getString();
				if (sourceentity instanceof LivingEntity _setstack) {
					// The new stack is sized from the held stack, so the swap keeps the same
					// amount in the main hand.
					ItemStack _setTo = (new ItemStack(CrystalLevelingModItems.NAME_TAG.get())).m_41777_();
					_setTo.m_41764_((sourceentity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21205_() : ItemStack.f_41583_).m_41613_());
					_setstack.m_21008_(InteractionHand.MAIN_HAND, _setTo);
					if (_setstack instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				// strip the surrounding brackets from the display name
				(sourceentity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_(name_tag_name.replaceAll("^.|.$", "")));
				// The prompt is sent only on the server side, so it is not shown twice.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7l\u00A76Click again to confirm")), (true));
			}
		} else if ((sourceentity instanceof LivingEntity _livEnt32 ? _livEnt32.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42656_) {
			if ((sourceentity instanceof LivingEntity _livEnt33 ? _livEnt33.m_21206_() : ItemStack.f_41583_).m_41611_().getString()
					.equals("[Name Tag]")) {
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				} else if (event != null && event.hasResult()) {
					event.setResult(Event.Result.DENY);
				}
			} else {
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				} else if (event != null && event.hasResult()) {
					event.setResult(Event.Result.DENY);
				}
				name_tag_name = (sourceentity instanceof LivingEntity _livEnt36 ? _livEnt36.m_21206_() : ItemStack.f_41583_).m_41611_().getString();
				if (sourceentity instanceof LivingEntity _setstack) {
					ItemStack _setTo = (new ItemStack(CrystalLevelingModItems.NAME_TAG.get())).m_41777_();
					_setTo.m_41764_((sourceentity instanceof LivingEntity _livEnt43 ? _livEnt43.m_21206_() : ItemStack.f_41583_).m_41613_());
					_setstack.m_21008_(InteractionHand.OFF_HAND, _setTo);
					if (_setstack instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				(sourceentity instanceof LivingEntity _livEnt46 ? _livEnt46.m_21206_() : ItemStack.f_41583_).m_41714_(Component.m_237113_(name_tag_name.replaceAll("^.|.$", "")));
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7l\u00A76Click again to confirm")), (true));
			}
		}
	}
}
