package com.app.app;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the survey service; the scan takes in the framework stand-ins' beans beside the app's own.
 */
@SpringBootApplication(scanBasePackages = { "com.app.app", "com.athena", "com.spartan" })
public class Application {

	// Beans under com.athena and com.spartan, such as the injected helper components, come in
	// through the scan above.
	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}
}
