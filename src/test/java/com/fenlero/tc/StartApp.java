package com.fenlero.tc;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): the backend stand-in, then the app from SplashActivity under Robolectric;
 * prints the screen it reached and saves a picture of it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity screen = AppRunner.launch();
        System.out.println("backend: " + AppRunner.backend().baseUrl());
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println(AppRunner.texts(screen.getWindow().getDecorView()));
        File png = new File("target/screen.png");
        AppRunner.screenshot(screen, png);
        System.out.println("picture: " + png.getAbsolutePath());
    }
}
