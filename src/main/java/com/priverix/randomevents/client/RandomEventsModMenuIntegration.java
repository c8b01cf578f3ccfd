package com.priverix.randomevents.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * ModMenu integration — provides a config button in the ModMenu list.
 */
@Environment(EnvType.CLIENT)
public class RandomEventsModMenuIntegration implements ModMenuApi {

	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return RandomEventsConfigScreen::create;
	}
}
