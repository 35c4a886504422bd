// Forge stand-in to run the mod
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ForgeRegistry<T> {
	private final Map<String, T> entries = new LinkedHashMap<>();

	void register(String id, T value) {
		// Overwrites duplicates silently; Forge rejects duplicate registrations.
		entries.put(id, value);
	}

	public T getValue(String id) {
		return entries.get(id);
	}

	public String getKey(T value) {
		return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	public Set<String> getKeys() {
		return entries.keySet();
	}
}
