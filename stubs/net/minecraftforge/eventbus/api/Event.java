// Forge stand-in to run the mod
package net.minecraftforge.eventbus.api;

public class Event {
	public enum Result {
		DENY, DEFAULT, ALLOW
	}

	private boolean canceled;

	public boolean isCancelable() {
		return false;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable())
			throw new UnsupportedOperationException(getClass().getName() + " is not cancelable");
		canceled = cancel;
	}

	public boolean hasResult() {
		return false;
	}

	/**
	 * Ignores the value; Forge stores it for getResult.
	 */
	public void setResult(Result value) {
	}
}
