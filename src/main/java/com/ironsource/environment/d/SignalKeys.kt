/*
 * Holds a fixed, read-only list of four string keys, created anew for each instance.
 */
package com.ironsource.environment.d

class SignalKeys
{
    val keys: List<String> = listOf("asid", "lat", "tca", "tcs")
}
