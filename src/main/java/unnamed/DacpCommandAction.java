/*
 * Zero-argument action bound to a MainViewModel and a command byte. When invoked, it sends one
 * DACP control request through the AirPlay service's DacpController. Byte 0 sends volumedown, 1
 * sends mutetoggle, and any other value sends volumeup. If the service or its controller is null,
 * nothing is sent. Every branch returns Unit.
 */
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;

public final class DacpCommandAction implements ZeroArgFunction {
    /**
     * Only 0 and 1 have their own branches. For example, a byte of 2 or -1 falls to the default
     * branch and raises the volume.
     */
    public final byte command;


    public final MainViewModel viewModel;

    public DacpCommandAction(MainViewModel mainViewModel, byte b) {
        this.command = b;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.command;
        Unit unit = Unit.INSTANCE;
        MainViewModel mainViewModel = this.viewModel;
        switch (b) {
            case 0:
                AirPlayService airPlayService = mainViewModel.getService();
                // A null service or controller skips the request without an error, so the action
                // can run before the service is available.
                if (airPlayService != null) {
                    DacpController dacpController = airPlayService.getDacpController();
                    if (dacpController != null) {
                        dacpController.sendCommand("/ctrl-int/1/volumedown");
                    }
                }
                return unit;
            case 1:
                AirPlayService airPlayService2 = mainViewModel.getService();
                if (airPlayService2 != null) {
                    DacpController dacpController2 = airPlayService2.getDacpController();
                    if (dacpController2 != null) {
                        dacpController2.sendCommand("/ctrl-int/1/mutetoggle");
                    }
                }
                return unit;
            default:
                AirPlayService airPlayService3 = mainViewModel.getService();
                if (airPlayService3 != null) {
                    DacpController dacpController3 = airPlayService3.getDacpController();
                    if (dacpController3 != null) {
                        dacpController3.sendCommand("/ctrl-int/1/volumeup");
                    }
                }
                return unit;
        }
    }
}
