package app.random;

import kotlin.random.Random;

/** Kotlin's default random generator (Random.Default), which draws from the platform's generator. */
public final class RandomDefaults {
    public static final Random.Default DEFAULT = Random.Default;
    public static final Random platform = Random.Default;

    private RandomDefaults() {
    }
}
