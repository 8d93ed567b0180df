package com.qq.e.ads.banner;

/** Stand-in for the GDT ad SDK's banner size (an ad service is not rebuilt here). */
public enum ADSize {
	BANNER
}
