package com.fenlatra.starcrush.huawei;

/**
 * No custom attributes are declared, so this class has no fields.
 */
public final class R$attr {
    }
