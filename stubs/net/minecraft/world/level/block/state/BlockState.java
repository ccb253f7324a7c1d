// Stand-in for Minecraft's BlockState: property values.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
	private final Map<Property<?>, ?> values;

	public BlockState(Map<Property<?>, ?> values) {
		this.values = values;
	}

	public boolean hasProperty(Property<?> property) {
		return values.containsKey(property);
	}

	/**
	 * Absent property gives null here; Minecraft throws.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getValue(Property<T> property) {
		return (T) values.get(property);
	}
}
