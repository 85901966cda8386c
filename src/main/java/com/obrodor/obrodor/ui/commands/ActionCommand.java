/*
 * Contract that each command in this package implements: build it with its arguments, then call
 * execute to run the action.
 */
package com.obrodor.obrodor.ui.commands;

public interface ActionCommand {

    void execute();

}
