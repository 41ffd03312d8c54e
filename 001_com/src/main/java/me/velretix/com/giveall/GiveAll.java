/*
 * Declares an empty class in its own package, with no fields or methods.
 */
package me.velretix.com.giveall;

public class GiveAll {
}
