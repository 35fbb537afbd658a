/*
 * Callback interface that receives each new ArmState passed to onNewState.
 */
package com.renvotra.gold.modelv2

public interface ArmDisarmAnimationListener {

    public fun onNewState(newState : ArmState)

}
