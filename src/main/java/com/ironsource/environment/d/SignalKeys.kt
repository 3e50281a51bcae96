package com.ironsource.environment.d

class a_2
{
    // Read-only four-entry list whose order follows the literal exactly.
    val a: List<String> = listOf("asid", "lat", "tca", "tcs")
}
