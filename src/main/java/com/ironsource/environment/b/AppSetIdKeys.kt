package com.ironsource.environment.b

class AppSetIdKeys
{
    // Read-only single-entry list, built anew for each AppSetIdKeys instance.
    val keys: List<String> = listOf("asid")
}
