package com.garnedex.mortgagecalculator;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
