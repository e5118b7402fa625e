/*
 * Keeps a file up to date from a URL. A stamp file beside it holds the time of the last try: a new
 * stamp starts the first interval, and once the stamp is older than the interval, Tick downloads
 * the URL on a thread of its own, so the tick is not held up. A finished download replaces the
 * file, and the next Tick notifies "Load"; a failed one leaves the file as it was. The URL can be
 * set in updates.properties beside the file, under the file's name.
 */
package com.evterex.common.updates;

import com.evterex.common.interfaces.INotifyable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

public class FileUpdateManager
{
	private File file;
	private File stampFile;
	private String url;
	private long interval;

	private volatile boolean downloading = false;
	private volatile boolean downloaded = false;

	public FileUpdateManager(File parentDirectory, File file, String stampFileName, String url, int intervalSeconds)
	{
		this.file = file;
		this.stampFile = new File(file.getParentFile(), stampFileName);
		this.interval = intervalSeconds * 1000L;

		Properties settings = new Properties();
		try
		{
			InputStream settingsStream = new FileInputStream(new File(file.getParentFile(), "updates.properties"));
			settings.load(settingsStream);
			settingsStream.close();
		}
		catch (IOException ex) { }
		this.url = settings.getProperty(file.getName(), url);
	}

	public void Tick(INotifyable target)
	{
		if (this.downloaded)
		{
			this.downloaded = false;
			target.Notify("Load");
		}

		if (this.downloading) return;

		if (this.stampFile.exists() && System.currentTimeMillis() - this.stampFile.lastModified() < this.interval) return;

		boolean firstInterval = !this.stampFile.exists();
		try
		{
			this.stampFile.getParentFile().mkdirs();
			this.stampFile.createNewFile();
			this.stampFile.setLastModified(System.currentTimeMillis());
		}
		catch (IOException ex)
		{
			return;
		}
		if (firstInterval) return;

		this.downloading = true;
		Thread downloadThread = new Thread()
		{
			@Override
			public void run()
			{
				FileUpdateManager.this.Download();
			}
		};
		downloadThread.setDaemon(true);
		downloadThread.start();
	}

	private void Download()
	{
		File downloadFile = new File(this.file.getPath() + ".download");
		try
		{
			InputStream in = new URL(this.url).openStream();
			try
			{
				Files.copy(in, downloadFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			finally
			{
				in.close();
			}
			Files.move(downloadFile.toPath(), this.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			this.downloaded = true;
		}
		catch (IOException ex)
		{
			downloadFile.delete();
		}
		this.downloading = false;
	}
}
