/*
 * Callback that receives a single code string through onCodeReceived.
 */
package com.fenrora.narratrsv2.listeners;

public interface InstagramAuthListener
{
    void onCodeReceived(String code);
}
