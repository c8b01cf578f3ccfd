/*
 * Builds a YetAnotherConfigLib screen with one general category: an event-interval slider and
 * yes/no toggles for announcements, good events and bad events. Every option reads and writes a
 * field of the one RandomEventsConfig instance fetched when the screen is created. Saving runs
 * RandomEventsConfig.save.
 */
package com.priverix.randomevents.client;

import com.priverix.randomevents.config.RandomEventsConfig;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.BooleanControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * YetAnotherConfigLib config screen for RandomEvents.
 * Accessible via ModMenu button in the Mods screen.
 */
@Environment(EnvType.CLIENT)
public class RandomEventsConfigScreen {

	/**
	 * Takes the screen to return to and builds a fresh screen on each call, seeded from the
	 * config's current field values.
	 */
	public static class_437 create(class_437 parent) {
		// Fetched once, and every getter and setter lambda below captures this same instance.
		RandomEventsConfig cfg = RandomEventsConfig.get();
		// Each binding takes a reset default, a getter and a setter. The interval defaults to 60
		// seconds, and its slider spans 10 to 600 in steps of 5. All three toggles default to true
		// and show yes/no labels. Saving applies the setters to cfg's fields and then runs
		// RandomEventsConfig.save.
		return YetAnotherConfigLib.createBuilder()
			.title(class_2561.method_43471("config.randomevents.title"))
			.category(ConfigCategory.createBuilder()
				.name(class_2561.method_43471("config.randomevents.category.general"))
				.option(Option.<Integer>createBuilder()
					.name(class_2561.method_43471("config.randomevents.interval"))
					.description(OptionDescription.of(class_2561.method_43471("config.randomevents.interval.desc")))
					.binding(60, () -> cfg.eventIntervalSeconds, val -> cfg.eventIntervalSeconds = val)
					.controller(opt -> IntegerSliderControllerBuilder.create(opt).range(10, 600).step(5))
					.build())
				.option(Option.<Boolean>createBuilder()
					.name(class_2561.method_43471("config.randomevents.announce"))
					.description(OptionDescription.of(class_2561.method_43471("config.randomevents.announce.desc")))
					.binding(true, () -> cfg.announceEvents, val -> cfg.announceEvents = val)
					.controller(opt -> BooleanControllerBuilder.create(opt).yesNoFormatter())
					.build())
				.option(Option.<Boolean>createBuilder()
					.name(class_2561.method_43471("config.randomevents.good_events"))
					.description(OptionDescription.of(class_2561.method_43471("config.randomevents.good_events.desc")))
					.binding(true, () -> cfg.enableGoodEvents, val -> cfg.enableGoodEvents = val)
					.controller(opt -> BooleanControllerBuilder.create(opt).yesNoFormatter())
					.build())
				.option(Option.<Boolean>createBuilder()
					.name(class_2561.method_43471("config.randomevents.bad_events"))
					.description(OptionDescription.of(class_2561.method_43471("config.randomevents.bad_events.desc")))
					.binding(true, () -> cfg.enableBadEvents, val -> cfg.enableBadEvents = val)
					.controller(opt -> BooleanControllerBuilder.create(opt).yesNoFormatter())
					.build())
				.build())
			.save(RandomEventsConfig::save)
			.build()
			.generateScreen(parent);
	}
}
