package com.mivador.zombiewar;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
