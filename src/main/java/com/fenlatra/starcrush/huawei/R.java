package com.fenlatra.starcrush.huawei;

public final class R {

}
