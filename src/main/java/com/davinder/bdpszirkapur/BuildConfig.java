package com.davinder.bdpszirkapur;

/**
 * Build constants of this school's build.
 */
public final class BuildConfig {
    public static final String SCHOOL_NAME = "NORTHWIND";
}
