package audio;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * A sound clip that starts playing once the time reaches the one given.
 */
public class AudioSprite
{
	private Clip clip;
	private int time;

	public AudioSprite(InputStream in, int time)
			throws IOException, LineUnavailableException, UnsupportedAudioFileException
	{
		this.time = time;
		// Reading a clip needs mark and reset, which a resource stream may lack.
		AudioInputStream stream = AudioSystem.getAudioInputStream(new BufferedInputStream(in));
		try
		{
			clip = AudioSystem.getClip();
		}
		catch(IllegalArgumentException e)
		{
			// Java reports a machine with no sound device this way.
			throw (LineUnavailableException) new LineUnavailableException(e.getMessage()).initCause(e);
		}
		clip.open(stream);
		// Each round makes a new clip, so its line is given back once it has played.
		clip.addLineListener(event -> {
			if(event.getType() == LineEvent.Type.STOP)
				clip.close();
		});
	}

	public void handleTick(int time)
	{
		if(time >= this.time)
			clip.start();
	}
}
