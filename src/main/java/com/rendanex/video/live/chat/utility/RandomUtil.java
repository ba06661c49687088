package com.rendanex.video.live.chat.utility;

import java.util.Random;

public final class RandomUtil {
    private static final Random RANDOM = new Random();

    private RandomUtil() {
    }

    /** A value in [min, max); min when the range is empty. */
    public static int randomInt(int min, int max) {
        return max > min ? min + RANDOM.nextInt(max - min) : min;
    }

    public static int randomBetween(int min, int max) {
        return randomInt(min, max);
    }
}
