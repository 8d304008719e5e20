// Stand-in for Minecraft 1.8: a compound tag of named values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound {
	/**
	 * Insertion order is kept here; Minecraft's compound keeps its keys in a hash map.
	 */
	private final Map<String, Object> tagMap = new LinkedHashMap<String, Object>();

	public void func_74782_a(String key, Object value) {
		this.tagMap.put(key, value);
	}

	public Object func_74781_a(String key) {
		return this.tagMap.get(key);
	}

	public void func_74778_a(String key, String value) {
		this.tagMap.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = this.tagMap.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74768_a(String key, int value) {
		this.tagMap.put(key, value);
	}

	public int func_74762_e(String key) {
		Object value = this.tagMap.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public Set<String> func_150296_c() {
		return this.tagMap.keySet();
	}

	public boolean func_82582_d() {
		return this.tagMap.isEmpty();
	}

	@Override
	public String toString() {
		String text = "";
		for (Map.Entry<String, Object> entry : this.tagMap.entrySet()) {
			Object value = entry.getValue();
			text += (text.isEmpty() ? "" : ",") + entry.getKey() + ":" + (value instanceof String ? "\"" + value + "\"" : value);
		}
		return "{" + text + "}";
	}
}
