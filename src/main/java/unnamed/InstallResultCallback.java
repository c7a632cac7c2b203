/*
 * Serves two callbacks for UpdateController, selected by the $ClassForwarder byte. Variant 0 turns
 * an installer's resultCode and installResult into an UpdateStatus and logs it. It then takes and
 * clears the controller's pendingUpdate, and either records that update or marks it failed. Any
 * other variant checks a signature over content bytes with the controller's verifier and returns a
 * Boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.Regex;

public final class InstallResultCallback implements TwoArgFunction {
    public final byte $ClassForwarder;
    public final UpdateController owner;

    public InstallResultCallback(UpdateController updateController, byte clsFwd) {
        this.$ClassForwarder = clsFwd;
        this.owner = updateController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte clsFwd = this.$ClassForwarder;
        boolean valid = true;
        UpdateController updateController = this.owner;
        switch(clsFwd) {
            case 0: {
                int resultCode = (Integer)obj;
                Integer boxedInstallResult = (Integer)obj2;
                int installResult = boxedInstallResult;
                Regex pattern = UpdateChecker.SHA256_PATTERN;
                UpdateStatus status;
                // resultCode -1 gives INSTALLED and 0 gives CANCELLED. For resultCode 1,
                // installResult -4 gives STORAGE_FULL, a code in RETRYABLE_ERROR_CODES gives
                // FAILED, any other negative code gives CANCELLED and anything else UNKNOWN. Any
                // other resultCode is UNKNOWN; for example, resultCode 1 with installResult -4
                // yields STORAGE_FULL.
                if(resultCode != -1) {
                    if(resultCode != 0) {
                        status = resultCode != 1 ? UpdateStatus.UNKNOWN : (installResult == -4 ? UpdateStatus.STORAGE_FULL : (UpdateChecker.RETRYABLE_ERROR_CODES.contains(boxedInstallResult) ? UpdateStatus.FAILED : (installResult < 0 ? UpdateStatus.CANCELLED : UpdateStatus.UNKNOWN)));
                    }
                    else {
                        status = UpdateStatus.CANCELLED;
                    }
                }
                else {
                    status = UpdateStatus.INSTALLED;
                }

                OneArgFunction logger = updateController.logger;
                String statusName = status.name();
                logger.invoke(ColorFormatter.builderOf("UPDATE installer result: resultCode=", resultCode, " installResult=", installResult, " -> ").append(statusName).toString());
                PendingUpdate pendingUpdate2;
                // The pending update is read and cleared under the controller's lock, so two
                // results arriving together cannot both take the same update.
                synchronized(updateController) {
                    pendingUpdate2 = updateController.pendingUpdate;
                    updateController.pendingUpdate = null;
                }

                // With nothing pending the result is dropped; only FAILED and STORAGE_FULL log
                // that they were ignored.
                if(pendingUpdate2 == null) {
                    if(status == UpdateStatus.FAILED || status == UpdateStatus.STORAGE_FULL) {
                        updateController.logger.invoke("UPDATE installer result ignored: this process does not know which package it was launched for");
                    }

                    return Unit.INSTANCE;
                }

                // Branches follow UpdateStatus declaration order: ordinal 0 does nothing further,
                // and the default covers any ordinal above 4.
                switch(status.ordinal()) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        updateController.logger.invoke("UPDATE installer closed without installing version " + pendingUpdate2.versionName + " (cancelled)");
                        // An installResult of 0 is recorded as installer_cancel, and any other
                        // value as installer_unknown.
                        updateController.recordResult(pendingUpdate2, installResult == 0 ? "installer_cancel" : "installer_unknown", installResult);
                        break;
                    }
                    case 2: {
                        updateController.logger.invoke("UPDATE installer reported failure " + installResult + " for version " + pendingUpdate2.versionName);
                        UpdateFailure failure = UpdateFailure.INSTALL_FAILED;
                        updateController.markFailed(pendingUpdate2, failure);
                        // The mask 8 follows the Kotlin default-argument convention, so the fourth
                        // parameter takes its default instead of the null passed here.
                        UpdateController.finish$default(updateController, pendingUpdate2, failure, boxedInstallResult, null, 8);
                        break;
                    }
                    case 3: {
                        updateController.logger.invoke("UPDATE installer reported insufficient storage for version " + pendingUpdate2.versionName + "; still forced");
                        UpdateFailure failure = UpdateFailure.INSUFFICIENT_STORAGE;
                        updateController.markFailed(pendingUpdate2, failure);
                        UpdateController.finish$default(updateController, pendingUpdate2, failure, boxedInstallResult, null, 8);
                        break;
                    }
                    case 4: {
                        updateController.recordResult(pendingUpdate2, "installer_unknown", installResult);
                        break;
                    }
                    default: {
                        Assertions3.unreachable();
                        return null;
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                byte[] signatureBase64 = (byte[])obj;
                byte[] content = (byte[])obj2;
                signatureBase64.getClass();
                content.getClass();
                MultiTypeHolder verifier = updateController.verifier;
                // Without a verifier, every signature is rejected.
                if(verifier == null) {
                    return false;
                }

                if(!verifier.verifySignature(signatureBase64, content)) {
                    valid = false;
                }
                return valid;
            }
        }
    }
}
