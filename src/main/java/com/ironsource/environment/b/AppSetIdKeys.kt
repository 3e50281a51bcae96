package com.ironsource.environment.b

class a_2
{
    // Read-only single-entry list, built anew for each a_2 instance.
    val a: List<String> = listOf("asid")
}
