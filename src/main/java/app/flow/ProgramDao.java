package app.flow;

import app.repo.DownloadDeleteContinuation;
import app.repo.DownloadGetContinuation;
import app.repo.DownloadsListContinuation;

import ca.p_2;

import java.util.List;

/**
 * Program operations. Each Object-returning method takes a continuation last and returns what the
 * implementation produces.
 */
public abstract class ProgramDao {

    public abstract p_2 getAllPrograms();

    public abstract Object deleteByNetwork(String networkId, DownloadDeleteContinuation continuation);

    public abstract Object getNextProgram(String networkId, DownloadGetContinuation continuation);

    public abstract Object replaceAllPrograms(List programs, DownloadsListContinuation continuation);

    public abstract Object insertPrograms(List programs, DownloadsListContinuation continuation);

}
