/*
 * Exposes the fixed int 2103 as notMoneyCode through a static getter.
 */
package com.nordalia.common.api;

public final class ApiResponseKt {
    private static final int notMoneyCode = 2103;

    public static final int getNotMoneyCode() {
        return notMoneyCode;
    }
}
