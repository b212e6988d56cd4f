package com.pelvivio.securitylog;

public final class R {
    private R () {}
}
