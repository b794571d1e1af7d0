/*
 * Sets up the mod on the common side. It records whether the "carved" mod is loaded, runs each
 * registry class's setup, adds four creative-tab entries, and runs the compat registrations only
 * when that mod is present. It also creates the four per-entity component keys and attaches each
 * one to every class_1309 entity. The id helper puts every identifier under MOD_ID, and
 * isBlockFromMod compares a block's registry namespace with a given string.
 */
package winter.warsenal;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2247;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import winter.warsenal.cca.BucklerComponent;
import winter.warsenal.cca.FlailComponent;
import winter.warsenal.cca.IgnitionCutlassComponent;
import winter.warsenal.cca.KatarComponent;
import winter.warsenal.registry.ModEnchantments;
import winter.warsenal.registry.ModEntities;
import winter.warsenal.registry.ModItems;
import winter.warsenal.registry.ModLootTables;
import winter.warsenal.registry.ModParticles;
import winter.warsenal.registry.ModSounds;
import winter.warsenal.registry.carvedcompat.WarsenalCarvedEnchantments;
import winter.warsenal.registry.carvedcompat.WarsenalCarvedEntities;
import winter.warsenal.registry.carvedcompat.WarsenalCarvedLootTables;
import winter.warsenal.registry.carvedcompat.WarsenalCarvedSounds;

public class Warsenal implements ModInitializer, EntityComponentInitializer {
	public static final String MOD_ID = "warsenal";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Stays false until onInitialize sets it, and WarsenalClient branches on it, so the client
	 * reads the value that onInitialize stored.
	 */
	public static boolean isCarvedLoaded = false;

	/**
	 * Every identifier shares the MOD_ID namespace, so id("buckler") gives warsenal:buckler, the
	 * id the component key below is registered under.
	 */
	public static class_2960 id(String id) {
		return new class_2960(MOD_ID, id);
	}

	public static String UUID = "8fdff6b5-f6a5-4fed-a006-0f883e1d6a4a";

	/**
	 * These keys are created during static initialization, so they exist before
	 * registerEntityComponentFactories uses them; each component's get() and sync() go through the
	 * same key.
	 */
	public static final ComponentKey<BucklerComponent> BUCKLER = ComponentRegistry.getOrCreate(id("buckler"), BucklerComponent.class);
	public static final ComponentKey<KatarComponent> KATAR = ComponentRegistry.getOrCreate(id("katar"), KatarComponent.class);
	public static final ComponentKey<IgnitionCutlassComponent> IGNITION_CUTLASS = ComponentRegistry.getOrCreate(id("ignition_cutlass"), IgnitionCutlassComponent.class);
	public static final ComponentKey<FlailComponent> FLAIL = ComponentRegistry.getOrCreate(id("flail"), FlailComponent.class);

	@Override
	public void onInitialize() {
		// Checked first because the compat block at the end of this method depends on it.
		isCarvedLoaded = FabricLoader.getInstance().isModLoaded("carved");

		// Items are registered before the creative-tab entries are added, since those entries
		// refer to ModItems fields.
		ModItems.registerModItems();
		ModEnchantments.registerModEnchantments();
		ModParticles.registerParticles();
		ModSounds.registerSounds();
		ModLootTables.initialize();

		ModEntities.registerModEntities();

		addItemGroupEntries();

		// When the mod is absent, none of the compat registry classes are touched here.
		if (isCarvedLoaded) {
			WarsenalCarvedEnchantments.registerWarsenalCarvedEnchantments();
			WarsenalCarvedEntities.registerWarsenalCarvedEntities();
			WarsenalCarvedLootTables.initialize();
			WarsenalCarvedSounds.registerSounds();
		}

		LOGGER.info("Registering: " + MOD_ID);
	}

	public void addItemGroupEntries() {
		// Each entry goes directly after an existing item in one tab; passing the flail and the
		// spade in a single call places the spade right after the flail.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(content -> {
			class_1799 flail = new class_1799(ModItems.FLAIL);
			class_1799 clunkySpade = new class_1799(ModItems.CLUNKY_SPADE);

			content.addAfter(class_1802.field_8255, ModItems.BUCKLER);
			content.addAfter(class_1802.field_8547, ModItems.AURIC_KATAR);
			content.addAfter(class_1802.field_22025, flail, clunkySpade);
			content.addAfter(class_1802.field_22022, ModItems.IGNITION_CUTLASS);
		});
	}

	@Override
	public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
		// A fresh component is built from each entity, and NEVER_COPY means a respawned player
		// starts with a component in its initial state rather than carrying the old counters over.
		registry.beginRegistration(class_1309.class, BUCKLER).respawnStrategy(RespawnCopyStrategy.NEVER_COPY).end(BucklerComponent::new);
		registry.beginRegistration(class_1309.class, KATAR).respawnStrategy(RespawnCopyStrategy.NEVER_COPY).end(KatarComponent::new);
		registry.beginRegistration(class_1309.class, IGNITION_CUTLASS).respawnStrategy(RespawnCopyStrategy.NEVER_COPY).end(IgnitionCutlassComponent::new);
		registry.beginRegistration(class_1309.class, FLAIL).respawnStrategy(RespawnCopyStrategy.NEVER_COPY).end(FlailComponent::new);
	}

	/**
	 * Only the namespace of the block's registry id is compared, so a block registered as
	 * carved:foo matches "carved", and a null id gives false.
	 */
	public static boolean isBlockFromMod(class_2248 block, String namespace){
		class_2960 blockId = class_7923.field_41175.method_10221(block);
		return blockId != null && blockId.method_12836().equals(namespace);
	}

	/**
	 * Reduces the argument to its block first, then uses the block overload.
	 */
	public static boolean isBlockFromMod(class_2247 state, String namespace){
		return isBlockFromMod(state.method_9494().method_26204(), namespace);
	}
}
