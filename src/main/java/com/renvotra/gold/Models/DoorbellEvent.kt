/*
 * Declares an empty DoorbellEvent type with no fields or behavior.
 */
package com.renvotra.gold.Models

class DoorbellEvent
