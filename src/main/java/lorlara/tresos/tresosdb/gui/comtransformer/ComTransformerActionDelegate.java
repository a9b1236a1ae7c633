/*
 * Runs a COM transformation for a selected database entity from the GUI. doRun finds the
 * configuration project, fetches and loads a preference accessor, opens a blocking options dialog,
 * saves the chosen options and schedules a worker job as a sync writer. The nested worker job
 * reads the saved settings back from that accessor, loads the entity's database file into a
 * resource, runs the ECU configuration importer on it and then imports it into the project's data
 * model. showStatus reports the combined result in a dialog and the error log. All three methods
 * branch on the static guard field of ComTransformerPreferenceAccessor, which the worker job can
 * raise after a successful import.
 */
package lorlara.tresos.tresosdb.gui.comtransformer;

import lorlara.tresos.comimporter.api.internal.importer.AbstractComImporter;
import lorlara.tresos.comimporter.api.internal.importer.ECUConfigImporter;
import lorlara.tresos.comimporter.options.AbstractComParserOptions;
import lorlara.tresos.datamodel2.asc.utility.ASLoadSaveUtility;
import lorlara.tresos.datamodel2.resource.AbstractResource;
import lorlara.tresos.datamodel2.resource.ContentTypeWithExtension;
import lorlara.tresos.datamodel2.resource.URI;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.launcher2.project.TresosProject;
import lorlara.tresos.lib2.errorlog.ErrorLog;
import lorlara.tresos.lib2.job.AbstractWorkerJob;
import lorlara.tresos.lib2.job.WorkerThread;
import lorlara.tresos.lib2.ui.statusresultwidget.OperationStatusDialog;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.gui.AbstractTresosDbDialog;
import lorlara.tresos.tresosdb.gui.AbstractTresosDbGuiActionDelegate;
import lorlara.tresos.tresosdb.gui.generated.nls.TresosDbGuiNLS;
import lorlara.tresos.tresosdb.gui.generated.operationstatus.TresosDBGuiOperationStatus;
import lorlara.tresos.tresosdbimporter.IConstants;
import lorlara.tresos.tresosdbimporter.parser.TresosDBParserOptions;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;

public class ComTransformerActionDelegate extends AbstractTresosDbGuiActionDelegate {
    /**
     * Preference accessor id passed to getPreferenceAccessor; it is assigned once in the outer
     * static initializer at the end of the class.
     */
    private static final String accessorId;
    /**
     * {@inheritDoc}
     */
    @Override
    public void doRun(Shell shell, ImageDescriptor icon, IEntity entity) {
    	// The guard is read once per run; with any nonzero value the method skips loading the
    	// preferences, opening the dialog and scheduling the job, and ends in showStatus.
    	int flag = ComTransformerPreferenceAccessor.guard;
        ConfigurationProject project = getProject();
        // Without a configuration project the action returns at once and shows no status at all.
        if (project == null) {
            return;
        }
        
        // One status object collects the outcome of each step below, so problems from lookup,
        // loading or saving reach the same final dialog.
        OperationStatus status = OperationStatus.getOkStatus();
        ComTransformerPreferenceAccessor acc =  loadAccessor(project, status);
        boolean ok = status.isOk();
        if (flag == 0) {
            // A failed accessor lookup is reported right away, before load is called on the
            // accessor.
            if (!ok) {
                showStatus(shell, status);
                return;
            }
            acc.load(status);
            ok = status.isOk();
        }
        
        if (ok) {
            // The dialog receives the accessor so the user's choices end up in it; setBlockOnOpen
            // makes open() wait until the dialog closes.
            ComTransformerDialog dialog = new ComTransformerDialog(shell, icon, entity, project, acc);
            dialog.setBlockOnOpen(true);
            boolean performTransformation = false;
            if (flag == 0) {
                // Cancelling the dialog returns without saving and without showing any status.
                if (Window.OK != dialog.open()) {
                    return;
                }
                // always save the options
                acc.save(status);
                // The job runs only when saving succeeded, because it reads its settings back from
                // the same accessor.
                performTransformation = status.isOk();
            }

            if (performTransformation) {
                WorkerThread.scheduleSyncWriter(new ComTransformerWorkerJob(acc, project, entity), status);
            }
            
            showStatus(shell, status);
        } else {
            showStatus(shell, status);
        }
    }

    /**
     * The lookup gets parentStatus so it can record problems there; doRun checks that status
     * before it uses the returned accessor.
     */
    private ComTransformerPreferenceAccessor loadAccessor(TresosProject project, OperationStatus parentStatus) {
        return (ComTransformerPreferenceAccessor) project.getPreferences().getPreferenceAccessor(accessorId, parentStatus);
    }

    /**
     * Picks the finish message and dialog mode from the status, shows the dialog titled with the
     * project name and logs the status. When isOk(4, true) is false it uses the failure text with
     * mode 1 and returns early. Otherwise, when isOk(2, true) is false, the mode becomes 4, and a
     * status passing both checks keeps mode 2 with the success text. With a nonzero guard no
     * dialog opens and the status is only logged.
     */
    protected void showStatus(Shell shell, OperationStatus status) {
    	int flag = ComTransformerPreferenceAccessor.guard;
        String message = TresosDbGuiNLS.COMTRANSFORMER_FINISH_DIALOG_SUCCESS();
        int mode = 2;
        if (flag == 0) {
            if (!status.isOk(4, true)) {
                mode = 1;
                message = TresosDbGuiNLS.COMTRANSFORMER_FINISH_DIALOG_FAILED();
                if (flag == 0) {
                    OperationStatusDialog.openMode(shell, TresosDbGuiNLS.FINISH_DIALOG_HEADER(), message, getProject()
                            .getName(), status, mode);
                    // Logging here before the early return keeps the failure path from skipping
                    // the error log.
                    ErrorLog.INSTANCE.log(status);
                    return;
                }
            }
        }
        
        if (flag == 0) {
        	if (!status.isOk(2, true)) {
	            mode = 4;
	        }
        }

        if (flag == 0) {
            OperationStatusDialog.openMode(shell, TresosDbGuiNLS.FINISH_DIALOG_HEADER(), message, getProject().getName(),
                    status, mode);
        }
        
        ErrorLog.INSTANCE.log(status);
    }

    /**
     * Holds the accessor, project and entity handed over by doRun and performs the import when the
     * worker thread runs it.
     */
    private static class ComTransformerWorkerJob extends AbstractWorkerJob {

        private final ComTransformerPreferenceAccessor accessor;
        private final ConfigurationProject project;
        private final IEntity tresosDbEntity;
        /**
         * Passed as the system configuration name to the parser options; assigned in this class's
         * static initializer.
         */
        private static final String configRoot;

        public ComTransformerWorkerJob(ComTransformerPreferenceAccessor accessor, ConfigurationProject project,
                IEntity entity) {
            super(TresosDbGuiNLS.TXT_COMTRANSFORMER_JOB(), true);
            this.accessor = accessor;
            this.project = project;
            this.tresosDbEntity = entity;
        }

        @SuppressWarnings({ "deprecation" })
        @Override
        public OperationStatus doRun() {
        	// With a nonzero guard the loop below breaks on its first entry and every import step
        	// is skipped, so the job returns whatever status creating the parser options left.
        	int flag = ComTransformerPreferenceAccessor.guard;
            String systemDescriptionEofName = project.getName();
            String ecuInstanceName = accessor.getEcuInstance();
            String systemConfigurationEofName = configRoot;
            Map<String, String> modulConfigurations = accessor.getModulConfigurations();
            // Keeps only entries with a non-null, non-empty value; for example {A=x, B=, C=null}
            // becomes {A=x}.
            Map<String, String> moduleConfigurationNames = new HashMap<String, String>(modulConfigurations.size());
            Iterator<Map.Entry<String, String>> iterator = modulConfigurations.entrySet().iterator();
            String prefix;
            Map.Entry<String, String> entry;
            // prefix serves as scratch for each entry value and is set to accessor.getPrefix()
            // only when the iterator is exhausted, so after a normal exit it holds the accessor's
            // prefix, not a map value.
            while (true) {
            	if (iterator.hasNext()) {
            		entry = iterator.next();
            		prefix = entry.getValue();
            		if (flag != 0) {
            			break;
            		}

            		if (flag == 0) {
            			if (prefix == null) {
            				continue;
            			}
            		}
           			
           			if (flag == 0) {
           	            if (!prefix.isEmpty()) {
        	                moduleConfigurationNames.put(entry.getKey(), prefix);
        	            }
           			}
            	}
            	else {
            		prefix = accessor.getPrefix();
            		break;
            	}
            }

            final boolean instanceSuffix = accessor.isInstanceSuffix();
            // Buffer assignment is passed as a localized text, not a boolean: the default text
            // when CAN buffer assignment is enabled, otherwise the no-assignment text.
            final String bufferAssignmentProperty = accessor.isCanBufferAssignment() ? TresosDbGuiNLS.TXT_DEFAULT_BUFFER_ASSIGNMENT()
                    : TresosDbGuiNLS.TXT_NO_BUFFER_ASSIGNMENT();
            
            // These parser settings are fixed here instead of being read from the accessor.
            boolean hwDestination = false;
            final boolean systemSignalLongNameSignSignalName = false;
            final boolean tagsAsTriggerAndValue = false;
            boolean autoResolveSignalCycles = false;
            final String   messageLayout = null;
            final String[] iPduDirectionOverrides = null;
            boolean signalNameContainsFirstNamed = false;
            
            final OperationStatus status = OperationStatus.getOkStatus();
            // Parser options come from system properties; a failure there ends the job with that
            // status.
            final TresosDBParserOptions parserOptions = TresosDBParserOptions.createFromSystemProperties(status);
            if (flag == 0) {
	            if (status.isOk()) {
	                final TresosDB tresosDB = tresosDbEntity.dbGetTresosDB();
	                
	                // A missing database gets its own status entry instead of failing later at the
	                // file lookup.
	                if (tresosDB == null) {
	                    status.addStatus(TresosDBGuiOperationStatus.MISSING_TRESOSDB());
	                    return status;
	                }

	                URI uri = URI.createFileURI(tresosDbEntity.dbGetTresosDB().getDbFile(), status);
	                
	                if (flag == 0) {
		                if (status.isOk()) {
		                    // The content type follows the entity's model interface: the v1
		                    // AUTOSAR interface selects the 3.1 type, the v2 one the 4.1 type, and
		                    // any other entity the generic type.
		                    ContentTypeWithExtension contentType = (tresosDbEntity instanceof IAUTOSAR)
		                    		? IConstants.CONTENT_TYPE_TRESOSDB_31
		                    		:(tresosDbEntity instanceof lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR)
		                    		? IConstants.CONTENT_TYPE_TRESOSDB_41
		                    		: IConstants.CONTENT_TYPE_TRESOSDB;
		                    
		                    
		                    AbstractResource resource = ASLoadSaveUtility.load(uri, project.getDataModel(),
		                            parserOptions.getOptionsMap(), contentType, status);
			                    
		                    if (flag == 0) {
			                    if (status.isOk()) {
			                        // The anonymous subclass fills the two abstract hooks: no
			                        // default package name, and doIsSameAs reports false for any
			                        // other options.
			                        AbstractComParserOptions comParserOptions = new AbstractComParserOptions(
			                                null, systemSignalLongNameSignSignalName,
			                                hwDestination, autoResolveSignalCycles, messageLayout,
			                                tagsAsTriggerAndValue, iPduDirectionOverrides, systemDescriptionEofName,
			                                systemConfigurationEofName, moduleConfigurationNames, prefix, instanceSuffix,
			                                bufferAssignmentProperty, ecuInstanceName, signalNameContainsFirstNamed) {
			
			                            @Override
			                            protected String getDefaultPackageName() {
			                                return null;
			                            }
			
			                            @Override
			                            protected boolean doIsSameAs(AbstractComParserOptions options) {
			                                return false;
			                            }
			                        };
			                        // Each step runs only while status is still ok, so the
			                        // data-model import below happens only after this importer has
			                        // succeeded on the resource with the accessor's system.
			                        ECUConfigImporter.doImport(comParserOptions, resource, accessor.getSystem(), status);
			                        
			                        if (flag == 0) {
				                        if (status.isOk()) {
				                            AbstractComImporter.importEcuConfiguration(project.getDataModel(), resource,
				                                    comParserOptions, status);
				                            
				                            // Here flag is zero, so a set layoutFlipped flag
				                            // raises the shared guard to one, which sends later
				                            // runs of doRun, showStatus and this job down their
				                            // nonzero-guard paths.
				                            if (AbstractTresosDbDialog.layoutFlipped) {
                                                ComTransformerPreferenceAccessor.guard = flag + 1;
                                            }
				                        }
			                        }
			                    }
		                    }
		                }
	                }
	            }
            }
            // Because each step checks status first, the returned status carries the entries of
            // the step that failed, or stays ok.
            return status;
        }

		static {
            // XOR-decodes the stored string with a five-value key cycle
            char[] toCharArray = "".toCharArray();
            // Character i is XORed with the key for i % 5, so the sixth character reuses the first
            // key; the result is interned into configRoot.
            for (int i = 0; i < toCharArray.length; i++) {
                int key;
            	switch (i % 5) {
		            case 0:
		            	key = 45;
		                break;
		            case 1:
		            	key = 95;
		                break;
		            case 2:
		            	key = 68;
		                break;
		            case 3:
		            	key = 49;
		                break;
		    		default:
                		key = 68;
                		break;
            	}
                toCharArray[i] = (char) (toCharArray[i] ^ key);
            }
            configRoot = new String(toCharArray).intern();
        }
    }

    static {
        // XOR-decodes the stored string with a five-value key cycle
    	char[] toCharArray = "".toCharArray();
        // Same scheme with a different key cycle; the interned result becomes accessorId, which
        // loadAccessor passes to the preference lookup.
        for (int i = 0; i < toCharArray.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 55;
                    break;
                case 1:
                    key = 54;
                    break;
                case 2:
                    key = 105;
                    break;
                case 3:
                    key = 95;
                    break;
                default:
                    key = 10;
                    break;
            }
            toCharArray[i] = (char) (toCharArray[i] ^ key);
        }

        accessorId = new String(toCharArray).intern();
    }
}
