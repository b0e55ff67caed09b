package view;

import game.sud.GameDownloadManager;

/**
 * The download task of a game view: GameDownloadManager's task listener when no data listener is set.
 */
public class GameViewTask implements GameDownloadManager.TaskListener {
}
