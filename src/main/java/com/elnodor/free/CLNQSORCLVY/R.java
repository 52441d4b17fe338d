package com.elnodor.free.CLNQSORCLVY;

public final class R {
}
